// Stand-in for Compose UI's Modifier.Node as GeneralUtils walks it.
package unnamed;

public class DelegatableNodeRef implements NodeRef {
    public DelegatableNodeRef node = this;
    public boolean isAttached;
    public DelegatableNodeRef parent;
    public DelegatableNodeRef child;
    public int kindSet;
    public int aggregateChildKindSet;

    public boolean attached;
}
