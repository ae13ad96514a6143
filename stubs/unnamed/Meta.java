// Stand-in for ZXing's ResultMetadataType constants the inlined reader records.
package unnamed;

import com.google.zxing.ResultMetadataType;

public final class Meta {
    public static final ResultMetadataType BYTE_SEGMENTS = ResultMetadataType.BYTE_SEGMENTS;
    public static final ResultMetadataType ERROR_CORRECTION_LEVEL = ResultMetadataType.ERROR_CORRECTION_LEVEL;
    public static final ResultMetadataType STRUCTURED_APPEND_SEQUENCE = ResultMetadataType.STRUCTURED_APPEND_SEQUENCE;
    public static final ResultMetadataType STRUCTURED_APPEND_PARITY = ResultMetadataType.STRUCTURED_APPEND_PARITY;
    public static final ResultMetadataType ERRORS_CORRECTED = ResultMetadataType.ERRORS_CORRECTED;
    public static final ResultMetadataType SYMBOLOGY_IDENTIFIER = ResultMetadataType.SYMBOLOGY_IDENTIFIER;
}
