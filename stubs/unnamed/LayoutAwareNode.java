// Stand-in for Compose's LayoutAwareModifierNode; only a type here.
package unnamed;

public interface LayoutAwareNode {
}
