// Stand-in for ComposeUiNode.Companion and its Constructor; nodes are groups in the stand-in composer.
package unnamed;

public final class NodeFactories {
    public static final NodeFactories instance = new NodeFactories();
    public static final NodeFactories DEFAULT = instance;
}
