// Stand-in for kotlin's ResultKt.throwOnFailure under a renamed name.
package unnamed;

import kotlin.ResultKt;

public final class CoroutineUtils {
    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void applyOffset(Object state, long offset) {
    }
}
