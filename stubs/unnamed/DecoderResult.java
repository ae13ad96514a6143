// Stand-in for ZXing's DecoderResult with its fields open to the inlined reader (Decoder's Result; renamed so it doesn't hide kotlin.Result).
package unnamed;

import java.util.List;

public final class DecoderResult {
    public final String text;
    public final List byteSegments;
    public final String ecLevel;
    public final Integer errorsCorrected;
    public final Object metadata;
    public final int structuredAppendParity;
    public final int structuredAppendSequence;
    public final int symbologyModifier;

    public DecoderResult(com.google.zxing.common.DecoderResult result) {
        this.text = result.getText();
        this.byteSegments = result.getByteSegments();
        this.ecLevel = result.getECLevel();
        this.errorsCorrected = result.getErrorsCorrected();
        this.metadata = result.getOther();
        this.structuredAppendParity = result.getStructuredAppendParity();
        this.structuredAppendSequence = result.getStructuredAppendSequenceNumber();
        this.symbologyModifier = result.getSymbologyModifier();
    }
}
