// Stand-in for Compose's MutableVector of nodes.
package unnamed;

import java.util.ArrayList;

public final class NodeVector extends ArrayList<DelegatableNodeRef> {
    public NodeVector(DelegatableNodeRef[] initial) {
        super(initial.length);
    }
}
