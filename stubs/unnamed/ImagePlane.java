// Stand-in for CameraX's ImageProxy.PlaneProxy.
package unnamed;

import java.nio.ByteBuffer;

public interface ImagePlane {
    ByteBuffer getBuffer();
}
