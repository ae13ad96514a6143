// Stand-in for Compose's SlotReader; the stand-in composer always inserts, so it is never read.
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
}
