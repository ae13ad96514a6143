// Stand-in for Compose foundation's text-field selection manager; plain here.
package unnamed;

public class SelectionManager {
    public Object fieldState;

    public void updateSelection(Object value, long position, boolean isStartHandle, SelectionMode mode) {
    }

    public boolean hasSelection() {
        return false;
    }
}
