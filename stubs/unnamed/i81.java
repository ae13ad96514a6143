// Stand-in for Compose's throwIllegalStateException under its R8 name.
package unnamed;

public final class i81 {
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
