// Stand-in for a Kotlin error() helper throwing IllegalStateException.
package unnamed;

public final class Errors {
    public static void fail(String message) {
// Stand-in for kotlin's Intrinsics error helpers under a renamed name.

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
