// Stand-in for Compose's ComposeUiNode.Companion; inert.
package unnamed;

public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();
}
