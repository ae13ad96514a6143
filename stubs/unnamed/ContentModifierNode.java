// Stand-in for Compose's Modifier.Node as element-created nodes are typed.
package unnamed;

public abstract class ContentModifierNode extends UiNode {
}
