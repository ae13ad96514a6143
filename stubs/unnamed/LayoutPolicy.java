// Stand-in for Compose UI's MeasurePolicy with intrinsics.
package unnamed;

import java.util.List;

public interface LayoutPolicy extends ColumnPolicy {
    LayoutResult measure(LayoutScope scope, List measurables, long constraints);

    /**
     * Abstract here, while Compose's MeasurePolicy gives the intrinsics default bodies.
     */
    int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width);

    int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width);
}
