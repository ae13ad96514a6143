// Stand-in for Compose UI's Constraints(...) factory (four 16-bit fields here).
package unnamed;

public final class ConstraintsBuilder {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (minWidth & 0xffffL) | (maxWidth & 0xffffL) << 16 | (minHeight & 0xffffL) << 32 | (maxHeight & 0xffffL) << 48;
    }
}
