/*
 * Immutable scroll delta with a timestamp and an apply-immediately flag; deltas merge by combining
 * values, and equality, hashing and text all go through Handler2 for the value.
 */
package unnamed;

public final class MouseWheelScrollDelta {
   public final long value;
   public final long timeMillis;
   public final boolean shouldApplyImmediately;

   public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
      this.value = value;
      this.timeMillis = timeMillis;
      this.shouldApplyImmediately = shouldApplyImmediately;
   }

   public final MouseWheelScrollDelta mergeWith(MouseWheelScrollDelta other) {
      // Values are combined with Handler2.add and the later of the two times is kept, but only
      // this delta's flag is kept, so other's flag is dropped.
      return new MouseWheelScrollDelta(Handler2.add(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MouseWheelScrollDelta)) {
         return false;
      } else {
         MouseWheelScrollDelta delta = (MouseWheelScrollDelta)other;
         // Values compare through Handler2.isEqual rather than ==.
         if (!Handler2.isEqual(this.value, delta.value)) {
            return false;
         } else if (this.timeMillis != delta.timeMillis) {
            return false;
         } else {
            return this.shouldApplyImmediately == delta.shouldApplyImmediately;
         }
      }
   }

   @Override
   public int hashCode() {
      // Mixes the value hash, scaled by 31, with the time through FieldUtils.combineHash, then
      // adds the flag's hash.
      return Boolean.hashCode(this.shouldApplyImmediately) + FieldUtils.combineHash(Long.hashCode(this.value) * 31, 31, this.timeMillis);
   }

   @Override
   public String toString() {
      long value = this.value;
      long timeMillis = this.timeMillis;
      boolean immediate = this.shouldApplyImmediately;
      return "MouseWheelScrollDelta(value=" + Handler2.asString(value) + ", timeMillis=" + timeMillis + ", shouldApplyImmediately=" + immediate + ")";
   }
}
