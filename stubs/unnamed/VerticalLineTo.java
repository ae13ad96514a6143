// Stand-in for Compose's PathNode.VerticalLineTo: its coordinates only.
package unnamed;

public final class VerticalLineTo extends BitFlags {
    public final float y;

    public VerticalLineTo(float y) {
        super(0);
        this.y = y;
    }
}
