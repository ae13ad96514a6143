// Stand-in for Compose's PathNode.RelativeHorizontalLineTo: its coordinates only.
package unnamed;

public final class RelativeHorizontalLineTo extends BitFlags {
    public final float x;

    public RelativeHorizontalLineTo(float x) {
        super(0);
        this.x = x;
    }
}
