// Stand-in for Compose UI's MeasureResult; inert.
package unnamed;

public class LayoutResult {
    public final int width;
    public final int height;

    public LayoutResult(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
