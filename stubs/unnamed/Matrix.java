// Stand-in for ZXing's BitMatrix with its packed words open to the inlined reader (32 bits per int, rowSize ints per row).
package unnamed;

import com.google.zxing.common.BitMatrix;

public final class Matrix {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    /**
     * No size check; ZXing's BitMatrix throws IllegalArgumentException when width or height is
     * below 1.
     */
    public Matrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    public static Matrix of(BitMatrix source) {
        Matrix matrix = new Matrix(source.getWidth(), source.getHeight());
        for (int y = 0; y < matrix.height; y++) {
            for (int x = 0; x < matrix.width; x++) {
                if (source.get(x, y)) {
                    matrix.set(x, y);
                }
            }
        }
        return matrix;
    }

    public boolean get(int x, int y) {
        return ((bits[y * rowSize + x / 32] >>> (x & 31)) & 1) != 0;
    }

    public void set(int x, int y) {
        bits[y * rowSize + x / 32] |= 1 << (x & 31);
    }

    public BitMatrix toBitMatrix() {
        BitMatrix matrix = new BitMatrix(width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (get(x, y)) {
                    matrix.set(x, y);
                }
            }
        }
        return matrix;
    }
}
