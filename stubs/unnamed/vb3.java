// Stand-in for Compose's ULong/Color equality (vb3.a).
package unnamed;

public final class vb3 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
