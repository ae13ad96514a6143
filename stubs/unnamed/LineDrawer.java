// Stand-in for the divider's draw lambda; drawing is inert.
package unnamed;

import kotlin.Unit;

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
        return Unit.INSTANCE;
    }
}
