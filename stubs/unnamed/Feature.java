// Stand-in for CameraX's GroupableFeature; only a type here.
package unnamed;

public interface Feature {
}
