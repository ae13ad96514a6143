// Stand-in for CameraX's camera info as the feature resolver reads it (lensFacing).
package unnamed;

public interface LensInfo {
    int lensFacing();
}
