/*
 * Node that packs two ints into one long at construction and records a kind byte; every kind packs
 * the same way.
 */
package unnamed;

public final class DurationEffect extends PackedValueNode {
   public final byte kind;

   public DurationEffect(int high, int low, byte kind) {
      super();
      this.kind = kind;
      switch(this.kind) {
      case 0:
      default:
         // High goes to the upper 32 bits and low, masked to stop sign extension, to the lower 32
         // bits: high 1 with low -1 gives 0x00000001FFFFFFFF.
         this.setPackedValue((long)high << 32 | (long)low & 4294967295L);
         return;
      case 1:
         this.setPackedValue((long)high << 32 | (long)low & 4294967295L);
         return;
      case 2:
         this.setPackedValue((long)high << 32 | (long)low & 4294967295L);
      }
   }

   private final void sendFrame(long position, float fraction, ApiProvider callback) {
   }

   private final void flushFrame(long position, float fraction, ApiProvider callback) {
   }

   private final void writeFrame(long position, float fraction, ApiProvider callback) {
   }

   @Override
   public final void update(long position, float fraction, ApiProvider callback) {
      switch(this.kind) {
      case 0:
      default:
      case 1:
      case 2:
      }
   }
}
