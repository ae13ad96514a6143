// Stand-in for CameraX's image info of a planar image; only used as a type here.
package unnamed;

public class ImageDescriptor {
}
