// Stand-in for Compose's invalidateSemantics on a node; nothing to refresh here.
package unnamed;

public final class NodeUpdates {
    public static void refresh(UiNode node) {
    }
}
