// Stand-in for Compose's PathNode.RelativeMoveTo: its coordinates only.
package unnamed;

public final class RelativeMoveTo extends BitFlags {
    public final float x;
    public final float y;

    public RelativeMoveTo(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }
}
