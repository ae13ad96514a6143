// Stand-in for CameraX's SurfaceEdge; only used as a type here.
package unnamed;

public class SurfaceEdge {
}
