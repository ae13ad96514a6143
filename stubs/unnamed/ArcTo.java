// Stand-in for Compose's PathNode.ArcTo: its coordinates only.
package unnamed;

public final class ArcTo extends BitFlags {
    public final float rx;
    public final float ry;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float x;
    public final float y;

    public ArcTo(float rx, float ry, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float x, float y) {
        super(0);
        this.rx = rx;
        this.ry = ry;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.x = x;
        this.y = y;
    }
}
