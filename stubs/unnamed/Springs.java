// Stand-in for Compose's DelegatableNode helpers (requireCoordinator, requireLayoutNode, currentValueOf); no layout tree here.
package unnamed;

public final class Springs {
    public static NodeCoordinator requireCoordinator(UiNode node, int kind) {
        return new NodeCoordinator();
    }

    public static NodeCoordinator requireLayoutNode(UiNode node) {
        return new NodeCoordinator();
    }

    public static Object currentValueOf(UiNode node, Object key) {
        return null;
    }
}
