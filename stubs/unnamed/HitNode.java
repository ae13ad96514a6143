// Stand-in for Compose ui's LayoutNode as hit testing reads it (nodes, config).
package unnamed;

public class HitNode {
    public NodeChain nodes;

    public NodeConfig config() {
        return null;
    }
}
