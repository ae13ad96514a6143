// Stand-in for Kotlin's String.toLongOrNull under a renamed name.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
