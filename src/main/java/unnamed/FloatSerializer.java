/*
 * kotlinx.serialization serializer for Float. Decoding reads a float from the decoder, and
 * encoding accepts any Number and writes its float value. The descriptor is a primitive FLOAT kind
 * named kotlin.Float, built once in the static initializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
   public static final FloatSerializer INSTANCE = new FloatSerializer();
   public static final PrimitiveTypeDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeFloat();
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      encoder.encodeFloat(((Number) value).floatValue());
   }

   static {
      descriptor = new PrimitiveTypeDescriptor("kotlin.Float", PrimitiveTypeKind.FLOAT);
   }
}
