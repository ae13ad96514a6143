// Stand-in for Compose ui-geometry MutableRect.
package unnamed;

public final class RectBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
