// Stand-in for Compose's packed TextRange accessors.
package unnamed;

public final class TextRange {
    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
