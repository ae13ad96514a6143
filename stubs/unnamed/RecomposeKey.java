// Stand-in for LayoutNode (alias): only the node constructor value is read here.
package unnamed;

public class RecomposeKey {
    public static final NodeFactories nodeConstructor = NodeFactories.DEFAULT;

    public NodeChain nodes;

    public RecomposeKey parent() {
        return null;
    }
}
