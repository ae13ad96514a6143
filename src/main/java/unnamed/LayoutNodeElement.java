/*
 * Element that creates a LayerBlockNode for a layer block provider. When checkState runs, it
 * stores the new provider and pushes it to the node's layer.
 */
package unnamed;

final class LayoutNodeElement extends BaseStateSpec {
  public final ApiProvider drawModifier;

  public LayoutNodeElement(ApiProvider provider) {
    this.drawModifier = provider;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LayoutNodeElement)) return false;
    // Equality is by reference of the provider, which matches the delegated hashCode.
    return this.drawModifier == ((LayoutNodeElement) other).drawModifier;
  }

  @Override
  public final ContentModifierNode createInitialState() {
    return new LayerBlockNode(this.drawModifier);
  }

  @Override
  public final void checkState(UiNode node) {
    LayerBlockNode layout = (LayerBlockNode) node;
    ApiProvider provider = this.drawModifier;
    layout.block = provider;
    // A detached node only keeps the new block; when attached, the block also goes to the wrapped
    // connection if one exists.
    if (!layout.node.attached) {
      return;
    }
    Connection connection = Springs.requireCoordinator(layout, 2).wrapped;
    if (connection != null) {
      connection.updateLayerBlock(provider, true);
    }
  }

  @Override
  public final int hashCode() {
    return this.drawModifier.hashCode();
  }
}
