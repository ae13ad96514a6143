// Stand-in for Compose's packed Offset helpers (two floats in one long): add, equality, toString.
package unnamed;

public final class Handler2 {
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long add(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static boolean b(long first, long second) {
        return isEqual(first, second);
    }

    public static String asString(long packed) {
        // Prints full floats; Compose rounds each to one decimal and names the unspecified value
        // Offset.Unspecified.
        return "Offset(" + x(packed) + ", " + y(packed) + ")";
    }

    public static String g(long packed) {
        return asString(packed);
    }

    public final long value;

    public Handler2(long value) {
        this.value = value;
    }

    public long packedValue;
}
