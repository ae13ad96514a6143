// Stand-in for LayoutNode's Constructor; nodes are groups in the stand-in composer.
package unnamed;

public final class NodeFactory {
    public static final NodeFactory INSTANCE = new NodeFactory();
}
