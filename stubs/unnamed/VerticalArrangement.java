// Stand-in for foundation's Arrangement.Vertical.
package unnamed;

public interface VerticalArrangement {
    float spacing();

    void arrange(int totalSize, LayoutScope scope, int[] sizes, int[] outPositions);
}
