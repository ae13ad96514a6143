// Stand-in for Compose's PathNode.RelativeArcTo: its coordinates only.
package unnamed;

/**
 * Unlike Compose's data class, this has no value equality, so equal arcs compare unequal.
 */
public final class RelativeArcTo extends BitFlags {
    public final float rx;
    public final float ry;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float dx;
    public final float dy;

    public RelativeArcTo(float rx, float ry, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float dx, float dy) {
        super(0);
        this.rx = rx;
        this.ry = ry;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.dx = dx;
        this.dy = dy;
    }
}
