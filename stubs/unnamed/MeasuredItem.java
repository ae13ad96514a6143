// Stand-in for Compose UI's Placeable.
package unnamed;

public class MeasuredItem {
    public int width;
    public int height;
}
