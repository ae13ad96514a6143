// Stand-in for a plugin-generated serializer (ModelSerializer) whose model is not in the tree; only handed out, never run.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ModelSerializer implements KSerializer {
    public static final ModelSerializer INSTANCE = new ModelSerializer();

    public SerialDescriptor getDescriptor() {
        return MapDescriptor.INSTANCE;
    }

    public Object deserialize(Decoder decoder) {
        throw new UnsupportedOperationException("ModelSerializer");
    }

    public void serialize(Encoder encoder, Object value) {
        throw new UnsupportedOperationException("ModelSerializer");
    }
}
