// Stand-in for Compose ui's DelegatableNode helpers (requireLayoutNode); plain here.
package unnamed;

public final class NodeUtils {
    public static RecomposeKey requireLayoutNode(Object node) {
        // Always null here; Compose returns the node's LayoutNode.
        return null;
    }

    public static Object coordinatorOf(UiNode node) {
        return null;
    }

    public static NodeCoordinator coordinatorOf(DrawingNode node) {
        return new NodeCoordinator();
    }

    public static NodeCoordinator nodeAt(UiNode node, int kind) {
        return new NodeCoordinator();
    }
}
