// Stand-in for CameraX's ImageProxy base over an image descriptor (columns, rows, planes).
package unnamed;

public abstract class PlanarImage {
    public final ImageDescriptor descriptor;

    public PlanarImage(ImageDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public abstract int getColumns();

    public abstract int getRows();

    public abstract ImagePlane[] getBuffers();
}
