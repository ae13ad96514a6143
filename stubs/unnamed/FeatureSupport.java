// Stand-in for CameraX's feature-group resolution result type.
package unnamed;

public interface FeatureSupport {
}
