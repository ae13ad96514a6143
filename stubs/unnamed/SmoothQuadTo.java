// Stand-in for Compose's PathNode.SmoothQuadTo: its coordinates only.
package unnamed;

public final class SmoothQuadTo extends BitFlags {
    public final float x;
    public final float y;

    public SmoothQuadTo(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }
}
