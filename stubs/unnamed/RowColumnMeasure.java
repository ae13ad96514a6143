// Stand-in for foundation's RowColumnMeasurePolicy.measure; layout is inert, so it reports the minimum size.
package unnamed;

import java.util.List;

public final class RowColumnMeasure {
    public static LayoutResult measure(AxisMeasurePolicy policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing,
            LayoutScope scope, List measurables, MeasuredItem[] placeables, int count) {
        return policy.placeHelper(placeables, scope, new int[count], mainAxisMin, crossAxisMin);
    }
}
