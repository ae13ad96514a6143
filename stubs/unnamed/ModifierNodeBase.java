// Stand-in for Compose's Modifier.Node under another renamed name; a UiNode.
package unnamed;

public abstract class ModifierNodeBase extends UiNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNodeBase parent;
    public boolean isAttached;
}
