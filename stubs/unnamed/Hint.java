// Stand-in for ZXing's DecodeHintType constants the inlined reader checks.
package unnamed;

import com.google.zxing.DecodeHintType;

public final class Hint {
    public static final DecodeHintType PURE_BARCODE = DecodeHintType.PURE_BARCODE;
    public static final DecodeHintType TRY_HARDER = DecodeHintType.TRY_HARDER;
    public static final DecodeHintType NEED_RESULT_POINT_CALLBACK = DecodeHintType.NEED_RESULT_POINT_CALLBACK;
}
