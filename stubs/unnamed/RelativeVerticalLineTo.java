// Stand-in for Compose's PathNode.RelativeVerticalLineTo: its coordinates only.
package unnamed;

public final class RelativeVerticalLineTo extends BitFlags {
    public final float y;

    public RelativeVerticalLineTo(float y) {
        super(0);
        this.y = y;
    }
}
