/*
 * Iterates over a pu2 from a start index up to an exclusive end and returns a qu2 view for each
 * position. It compares the set's d0 with the value captured at construction and calls ru2.e()
 * when they differ. It also calls ru2.e() at construction if the set's c0 is set.
 */
package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator that throws UnsupportedOperationException on removal while maintaining a
 * modification count to detect concurrent modifications of the underlying collection.
 */
public final class ReadOnlyIterator implements Iterator, rd1 {

    public final pu2 collection;

    public final int end;

    public int index;

    public final int expectedModCount;

    public ReadOnlyIterator(pu2 set, int index, int end) {
        this.collection = set;
        this.end = end;
        this.index = index;
        this.expectedModCount = set.d0;
        if (set.c0) {
            ru2.e();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        pu2 set = this.collection;
        if (set.d0 != this.expectedModCount) {
            ru2.e();
        }

        int value = this.index;
        // The next index is the current one plus the value at offset 3 of its five-slot group in
        // W. For example, at index 2 it reads W[13], and if that holds 4 the next index is 6.
        this.index = set.W[value * 5 + 3] + value;
        return new qu2(set, value, this.expectedModCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
