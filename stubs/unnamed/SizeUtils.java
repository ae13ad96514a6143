// Stand-in for Compose's IntSize.toSize (packed ints to packed floats).
package unnamed;

public final class SizeUtils {
    public static long toPacked(long size) {
        return Handler2.pack((float) (int) (size >> 32), (float) (int) size);
    }
}
