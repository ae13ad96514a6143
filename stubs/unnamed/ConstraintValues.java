// Stand-in for Compose UI's Constraints getters on the packed value (four 16-bit fields here).
package unnamed;

public final class ConstraintValues {
    public static int minWidth(long constraints) {
        return (int) (constraints & 0xffff);
    }

    public static int maxWidth(long constraints) {
        return (int) ((constraints >>> 16) & 0xffff);
    }

    public static int minHeight(long constraints) {
        return (int) ((constraints >>> 32) & 0xffff);
    }

    public static int maxHeight(long constraints) {
        return (int) ((constraints >>> 48) & 0xffff);
    }
}
