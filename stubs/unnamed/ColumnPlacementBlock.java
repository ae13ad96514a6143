// Stand-in for the column's placement lambda; inert.
package unnamed;

public final class ColumnPlacementBlock {
    public ColumnPlacementBlock(MeasuredItem[] placeables, ColumnMeasurePolicy policy, int crossAxisSize, LayoutScope scope, int[] positions) {
    }
}
