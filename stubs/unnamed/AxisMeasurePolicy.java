// Stand-in for foundation's RowColumnMeasurePolicy.
package unnamed;

public interface AxisMeasurePolicy {
    int getWidth(MeasuredItem item);

    int getHeight(MeasuredItem item);

    LayoutResult placeHelper(MeasuredItem[] placeables, LayoutScope scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize);

    void placeChildren(int mainAxisLayoutSize, LayoutScope scope, int[] childrenMainAxisSize, int[] mainAxisPositions);

    long childConstraints(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean crossAxisMaxAtMost);
}
