// Stand-in for androidx.collection's MutableScatterSet (elements, metadata); plain, always empty here.
package unnamed;

public final class FlatHashSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[] {0x8080808080808080L, 0x8080808080808080L};

    public boolean contains(Object element) {
        return false;
    }

    public boolean remove(Object element) {
        return false;
    }

    public void clear() {
    }
}
