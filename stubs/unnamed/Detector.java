// Stand-in for ZXing's QR Detector (kind 29: module size, alignment search) and QR Decoder (kind 22: detect = decode the sampled grid), both handed to com.google.zxing:core.
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.qrcode.detector.AlignmentPattern;
import java.util.Map;

public final class Detector {
    private final Finder finder;

    public Detector(byte kind) {
        this.finder = null;
    }

    public Detector(Matrix image, byte kind) {
        this.finder = new Finder(image.toBitMatrix());
    }

    public DecoderResult detect(Matrix bits, Map hints) throws com.google.zxing.ChecksumException, com.google.zxing.FormatException {
        return new DecoderResult(new com.google.zxing.qrcode.decoder.Decoder().decode(bits.toBitMatrix(), hints));
    }

    public float calculateModuleSize(Pattern2 from, Pattern2 to) {
        return finder.moduleSize(from, to);
    }

    public Pattern2 findAlignment(float moduleSize, int estimateX, int estimateY, float allowanceFactor) throws NotFoundException {
        try {
            AlignmentPattern found = finder.alignment(moduleSize, estimateX, estimateY, allowanceFactor);
            return new Pattern2(found.getX(), found.getY());
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getInstance();
        }
    }

    private static final class Finder extends com.google.zxing.qrcode.detector.Detector {
        Finder(com.google.zxing.common.BitMatrix image) {
            super(image);
        }

        // ZXing averages the two directions; passing the same far point twice gives one direction.
        float moduleSize(ResultPoint from, ResultPoint to) {
            return calculateModuleSize(from, to, to);
        }

        AlignmentPattern alignment(float moduleSize, int x, int y, float allowance) throws com.google.zxing.NotFoundException {
            return findAlignmentInRegion(moduleSize, x, y, allowance);
        }
    }
}
