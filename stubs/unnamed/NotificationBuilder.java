// Stand-in for Compose's AnchoredDraggableState (current value, anchors).
package unnamed;

import java.util.HashMap;

public class NotificationBuilder {
    public Object currentValue;

    public MapDraggableAnchors anchors() {
        return new MapDraggableAnchors(new HashMap());
    }
}
