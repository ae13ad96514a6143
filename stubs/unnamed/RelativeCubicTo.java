// Stand-in for Compose's PathNode.RelativeCubicTo: its coordinates only.
package unnamed;

/**
 * Unlike Compose's data class, equal curves are not equal here.
 */
public final class RelativeCubicTo extends BitFlags {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x;
    public final float y;

    public RelativeCubicTo(float x1, float y1, float x2, float y2, float x, float y) {
        super(0);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x = x;
        this.y = y;
    }
}
