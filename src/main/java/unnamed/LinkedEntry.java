/*
 * Read-only Map.Entry node that holds a key and a value and carries next and prev links and a
 * sentinel flag for use in a doubly linked list. equals compares keys with equals but values by
 * reference. hashCode combines both, and setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry, rd1 {
    public final xg1 key;
    /**
     * next and prev are left null by the constructor and must be set by whatever code links this
     * node into a list.
     */
    public LinkedEntry next;
    public LinkedEntry prev;
    public final ah1 value;
    public boolean sentinel;

    public LinkedEntry(xg1 key, ah1 value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry linkedEntry = (LinkedEntry) obj;
        // Values are compared by identity, so two entries with equal but distinct value objects
        // are not equal.
        if (!this.key.equals(linkedEntry.key) || this.value != linkedEntry.value) {
            return false;
        }
        return true;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        // The value's hash plus 31 times the key's hash. For example, key hash 2 and value hash 5
        // give 5 + 62 = 67.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
