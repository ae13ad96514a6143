// Stand-in for Compose UI's LayoutNode as GeneralUtils reads it; no layout nodes exist under the stand-in composer.
package unnamed;

public class LayoutNode {
    public static final NodeFactory factory = NodeFactory.INSTANCE;
    public Object owner;
    public Object delegate;
    public NodeChain nodes;
    public LayoutNode parent;

    public LayoutNode getParent() {
        return parent;
    }
}
