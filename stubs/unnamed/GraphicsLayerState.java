// Stand-in for Compose ui's ReusableGraphicsLayerScope (the properties a graphicsLayer block sets).
package unnamed;

public class GraphicsLayerState {
    public Resolver density;
    public int changedFlags;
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
    public long transformOrigin;
    public Object shape;
    public boolean clip;
    public long spotShadowColor;
    public long ambientShadowColor;
    public int compositingStrategy;
    public int filterQuality;
    public RenderEffectSpec renderEffect;
    public BlendSpec blendMode;

    public void setScaleX(float value) {
        scaleX = value;
    }

    public void setScaleY(float value) {
        scaleY = value;
    }

    public void setTranslationX(float value) {
        translationX = value;
    }

    public void setTranslationY(float value) {
        translationY = value;
    }

    public void setShadowElevation(float value) {
        shadowElevation = value;
    }

    public void setTransformOrigin(long value) {
        transformOrigin = value;
    }

    public void setShape(Object value) {
        shape = value;
    }

    public void setSpotShadowColor(long value) {
        spotShadowColor = value;
    }

    public void setAmbientShadowColor(long value) {
        ambientShadowColor = value;
    }
}
