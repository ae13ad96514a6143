// Stand-in for Kotlin's IllegalArgumentException thrower (c.n), as R8 named it.
package unnamed;

public final class c {
    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }
}
