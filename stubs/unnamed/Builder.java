// Stand-in for ZXing's Result as the inlined reader fills it: the text (result) and its metadata.
package unnamed;

import java.util.EnumMap;
import java.util.Map;
import com.google.zxing.ResultMetadataType;

public final class Builder {
    public final String result;
    public final Map<ResultMetadataType, Object> metadata = new EnumMap<>(ResultMetadataType.class);

    public Builder(String text) {
        this.result = text;
    }

    public void put(ResultMetadataType type, Object value) {
        metadata.put(type, value);
    }
}
