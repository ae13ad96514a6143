// Stand-in for Compose's PathNode.HorizontalLineTo: its coordinates only.
package unnamed;

public final class HorizontalLineTo extends BitFlags {
    public final float x;

    public HorizontalLineTo(float x) {
        super(0);
        this.x = x;
    }
}
