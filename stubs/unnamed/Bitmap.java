// Stand-in for ZXing's BinaryBitmap: one camera frame, binarized by ZXing's HybridBinarizer.
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public final class Bitmap {
    public final BinaryBitmap source;

    public Bitmap(LuminanceSource luminance) {
        this.source = new BinaryBitmap(new HybridBinarizer(luminance));
    }

    public Matrix getBlackMatrix() throws com.google.zxing.NotFoundException {
        return Matrix.of(source.getBlackMatrix());
    }
}
