// Stand-in for Compose's PathNode.RelativeLineTo: its coordinates only.
package unnamed;

public final class RelativeLineTo extends BitFlags {
    public final float x;
    public final float y;

    public RelativeLineTo(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }
}
