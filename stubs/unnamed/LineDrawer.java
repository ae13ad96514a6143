// Stand-in for the divider's draw lambda; drawing is inert.
package unnamed;

public final class LineDrawer implements StateFlowLike {
    public final float width;
    public final long color;
    public final byte kind;

    public LineDrawer(float width, long color, byte kind) {
        this.width = width;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return UnitValue.INSTANCE;
    }
}
