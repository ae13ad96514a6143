// Stand-in for Compose ui's GraphicsLayerElement values (graphicsLayer with fixed properties).
package unnamed;

public class LayerProperties {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8f;
    /**
     * Defaults to 0, not Compose's TransformOrigin.Center; the shadow colors are 0, not black.
     */
    public long transformOrigin;
    public Object shape;
    public boolean clip;
    public long spotShadowColor;
    public long ambientShadowColor;
    public int compositingStrategy;
    public int filterQuality;
    public RenderEffectSpec renderEffect;
    public BlendSpec blendMode;
}
