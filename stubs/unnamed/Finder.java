// Stand-in for Kotlin's throw helpers under a renamed name (Finder).
package unnamed;

public final class Finder {
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
