// Stand-in for Kotlin's Intrinsics/CharsKt helpers under a renamed name (Checks), plus the reader's missing-callback report.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static void reportMissingCallback() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
