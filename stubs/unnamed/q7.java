// Stand-in for Compose ui-graphics Color(long) constructor (q7.c).
package unnamed;

public final class q7 {
    public static long c(long argb) {
        return argb << 32;
    }
}
