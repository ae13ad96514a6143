// Stand-in for Compose ui's ReusableGraphicsLayerScope (the properties a graphicsLayer block sets, with their setters).
package unnamed;

public class GraphicsLayerState extends LayerProperties {
    public Resolver density;
    public int changedFlags;

    /**
     * Setters here leave changedFlags untouched; Compose's scope marks each changed property in
     * its mutated-field flags.
     */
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
