package unnamed;

public final class FloatSerializer implements ValueSerializer {
   public static final FloatSerializer INSTANCE = new FloatSerializer();
   public static final PrimitiveTypeDescriptor descriptor;

   @Override
   public final Object read(ValueDecoder decoder) {
      return decoder.decodeFloat();
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void write(ValueEncoder encoder, Object value) {
      // Accepts any Number and narrows it with floatValue, so a Double or Integer value is written
      // as a float.
      encoder.encodeFloat(((Number) value).floatValue());
   }

   static {
      descriptor = new PrimitiveTypeDescriptor("kotlin.Float", PrimitiveTypeKind.FLOAT);
   }
}
