// Stand-in for Compose's SlotReader; the stand-in composer always inserts, so it is never read (an empty slot table).
package unnamed;

public final class SlotReader {
    public int currentGroup;
    public int[] groups = new int[0];

    public Object auxAt(int[] groups, int group) {
        return null;
    }

    public Object slotAt(int group, int index) {
        return null;
    }

    public int skipGroup() {
        return 0;
    }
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
