// Stand-in for Compose ui-graphics Color helpers (i50.h: unspecified marker and toString).
package unnamed;

public final class i50 {
    public static int h;

    public static String h(long color) {
        return "Color(" + Long.toHexString(color) + ")";
    }
}
