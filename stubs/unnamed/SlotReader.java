// Stand-in for Compose's SlotReader: an empty slot table.
package unnamed;

public class SlotReader {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];

    public int anchorToIndex(Anchor anchor) {
        return anchor.location;
    }

    public int groupIndex(int index) {
        return index;
    }

    public int search(int[] groups, int start) {
        return start;
    }

    public int endOf(int[] groups, int index) {
        return index;
    }

    public int dataIndex(int index) {
        return index;
    }
}
