// Stand-in for CameraX's UseCaseMissingRequiredFeature result.
package unnamed;

public final class MissingFeature implements FeatureSupport {
    public final Object feature;

    public MissingFeature(Object feature) {
        this.feature = feature;
    }
}
