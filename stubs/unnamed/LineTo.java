// Stand-in for Compose's PathNode.LineTo: its coordinates only.
package unnamed;

public final class LineTo extends BitFlags {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }
}
