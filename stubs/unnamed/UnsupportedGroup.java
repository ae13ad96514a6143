// Stand-in for CameraX's Unsupported feature-group result.
package unnamed;

public final class UnsupportedGroup implements FeatureSupport {
}
