// Stand-in for kotlin's StringsKt helpers under a renamed name: split(vararg chars), trim.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextHelpers {
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
