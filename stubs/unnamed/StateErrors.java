// Stand-in for a Kotlin error() helper throwing IllegalStateException.
package unnamed;

public final class StateErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
