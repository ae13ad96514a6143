// Stand-in for the generated serializer of an unidentified serializable class (BundleRef); no job reaches it, so it writes and reads nothing.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BundleRefSerializer implements KSerializer {
    public static final BundleRefSerializer INSTANCE = new BundleRefSerializer();

    private final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BundleRef", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return null;
    }
}
