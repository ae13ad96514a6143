// Stand-in for Compose's Modifier.Node; only used as a base type here.
package unnamed;

public abstract class UiNode {
}
