/*
 * Converts JsonObject values to and from maps through one shared instance. Each direction first
 * checks the encoder or decoder with JsonFormatChecks and then hands the work to a fresh
 * LinkedMapSerializer. deserialize wraps the decoded map in a new JsonObject.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import java.util.Map;

public final class MapSerializer implements KSerializer {
    public static final MapSerializer instance = new MapSerializer();

    public static final MapDescriptor descriptor = MapDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonFormatChecks.requireDecoder(decoder);
        StringValueSerializer keySerializer = StringValueSerializer.INSTANCE;
        ElementSerializer valueSerializer = ElementSerializer.INSTANCE;
        // The decoded result is cast to Map before wrapping, so decode must produce a map or a
        // ClassCastException follows.
        return new JsonObject((Map) new LinkedMapSerializer().decode(decoder));
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonObject mapValue = (JsonObject) value;
        JsonFormatChecks.requireEncoder(encoder);
        StringValueSerializer keySerializer = StringValueSerializer.INSTANCE;
        ElementSerializer valueSerializer = ElementSerializer.INSTANCE;
        new LinkedMapSerializer().serialize(encoder, mapValue);
    }
}
