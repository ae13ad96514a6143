/*
 * Cancels one waiting entry in a SharedFlowBuffer's ring buffer. Under the owner's lock it checks
 * that the index has not fallen behind the head and that the slot still holds this handle. Only
 * then does it empty the slot and let the owner trim its head.
 */
package unnamed;

public final class BufferSlotHandle implements CancelHandle {

   public final SharedFlowBuffer owner;
   public final long index;
   public final Object value;
   public final WaitingContinuation continuation;

   public BufferSlotHandle(SharedFlowBuffer owner, long index, Object value, WaitingContinuation continuation) {
      this.owner = owner;
      this.index = index;
      this.value = value;
      this.continuation = continuation;
   }

   @Override
   public final void cancel() {
      SharedFlowBuffer owner = this.owner;
      synchronized (owner) {
         if (this.index >= owner.head()) {
            Object[] buffer = owner.buffer;
            buffer.getClass();
            long index = this.index;
            // The mask relies on a power-of-two buffer length; for example, index 10 in a buffer
            // of length 8 maps to slot 2.
            if (buffer[(int) index & buffer.length - 1] == this) {
               SlotUtils.clearSlot(buffer, index, SlotUtils.EMPTY);
               owner.trimHead();
            }
         }
      }
   }
}
