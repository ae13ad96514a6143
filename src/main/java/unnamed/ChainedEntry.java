/*
 * Map entry whose key and value are fixed at construction, plus before and after links to
 * neighbouring entries that start null and are set from outside. setValue always throws, so the
 * value never changes after creation.
 */
package unnamed;

import java.util.Map;

public final class ChainedEntry implements Map.Entry {
   public final Object key;
   public final EntryValue value;
   public ChainedEntry before = null;
   public ChainedEntry after = null;

   public ChainedEntry(EntryKey key, EntryValue value) {
      this.key = key;
      this.value = value;
   }

   // Keys are compared by equality, values by identity
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ChainedEntry)) {
         return false;
      } else {
         ChainedEntry entry = (ChainedEntry)other;
         return this.key.equals(entry.key)?this.value == entry.value:false;
      }
   }

   public final Object getKey() {
      return this.key;
   }

   public final Object getValue() {
      return this.value;
   }

   /**
    * Identity-equal values share a hash code, so XORing the two hashes keeps hashCode in line with
    * equals.
    */
   public final int hashCode() {
      int keyHash = this.key.hashCode();
      return this.value.hashCode() ^ keyHash;
   }

   public final Object setValue(Object newValue) {
      throw new UnsupportedOperationException("An entry modification is not supported");
   }

   public final String toString() {
      return this.key + "=" + this.value;
   }
}
