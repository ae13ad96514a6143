// Stand-in for CameraX's plane over a ByteBuffer with its row stride.
package unnamed;

import java.nio.ByteBuffer;

public final class BufferPlane implements ImagePlane {
    public final ByteBuffer buffer;
    public final int rowStride;

    public BufferPlane(ByteBuffer buffer, int rowStride) {
        this.buffer = buffer;
        this.rowStride = rowStride;
    }

    @Override
    public ByteBuffer getBuffer() {
        return this.buffer;
    }
}
