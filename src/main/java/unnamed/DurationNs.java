/*
 * Holds a nanosecond count as a value with equality, hash and text all based on that long.
 */
package unnamed;

public final class DurationNs {
   public final long value;

   public DurationNs(long value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof DurationNs) {
         long current = this.value;
         return current == ((DurationNs)other).value;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "DurationNs(value=" + this.value + ")";
   }

   /**
    * Compares directly instead of subtracting, so a(Long.MIN_VALUE, 1) gives -1; a(5, 9) gives -1
    * and a(9, 9) gives 0.
    */
   public static final int a(long first, long second) {
      if (first == second) {
         return 0;
      } else {
         return first < second ? -1 : 1;
      }
   }
}
