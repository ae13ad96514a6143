// Stand-in for Compose's PathNode.RelativeSmoothQuadTo: its coordinates only.
package unnamed;

public final class RelativeSmoothQuadTo extends BitFlags {
    public final float x;
    public final float y;

    public RelativeSmoothQuadTo(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }
}
