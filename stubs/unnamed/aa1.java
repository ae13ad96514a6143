// Stand-in for Compose's packed IntSize/Offset equality under its R8 name.
package unnamed;

public final class aa1 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
