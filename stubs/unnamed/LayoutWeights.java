// Stand-in for foundation's RowColumnParentData weight helpers.
package unnamed;

public final class LayoutWeights {
    public static Object parentData(ChildMeasurable measurable) {
        return measurable.getParentData();
    }

    public static float weight(Object parentData) {
        return parentData instanceof Float ? (Float) parentData : 0.0f;
    }
}
