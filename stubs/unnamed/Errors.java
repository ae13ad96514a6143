// Stand-in for kotlin's Intrinsics error helpers under a renamed name.
package unnamed;

public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
