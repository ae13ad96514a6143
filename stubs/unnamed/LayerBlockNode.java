// Stand-in for Compose's BlockGraphicsLayerModifier node (the layer block).
package unnamed;

public class LayerBlockNode extends ContentModifierNode {
    public ApiProvider block;

    public LayerBlockNode(ApiProvider block) {
        this.block = block;
    }
}
