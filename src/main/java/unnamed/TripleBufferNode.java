/*
 * An image made of three planes, each a BufferPlane that wraps one of the given buffers with the
 * same column count; rows and columns are fixed at construction.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TripleBufferNode extends PlanarImage {
    public final ImagePlane[] tripleBufferPointer;
    public final int columns;
    public final int rows;

    public TripleBufferNode(ImageDescriptor encoderInfo, ByteBuffer dimensions, ByteBuffer low, ByteBuffer high, int columns, int rows) {
        super(encoderInfo);
        this.tripleBufferPointer = new ImagePlane[]{new BufferPlane(dimensions, columns), new BufferPlane(low, columns), new BufferPlane(high, columns)};
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public final int getColumns() {
        return this.columns;
    }

    @Override
    public final int getRows() {
        return this.rows;
    }

    @Override
    public final ImagePlane[] getBuffers() {
        // Returns the internal array itself, so callers see, and can replace, the same planes.
        return this.tripleBufferPointer;
    }
}
