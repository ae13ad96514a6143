// Stand-in for Compose's GraphicsLayerElement; inert.
package unnamed;

public final class GraphicsLayerElement extends InertModifier {
    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation,
            float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, ColorSpec shape, boolean clip,
            long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, Object renderEffect, LayerStrategy strategy) {
        // Ignores all arguments, which Compose applies to the layer.
        super(null, null);
    }
}
