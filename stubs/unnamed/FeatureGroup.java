// Stand-in for CameraX's resolved feature group; only used as a type here.
package unnamed;

public class FeatureGroup {
}
