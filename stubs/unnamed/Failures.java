// Stand-in for Kotlin's check() failure throwing IllegalStateException.
package unnamed;

public final class Failures {
    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }
}
