// Stand-in for foundation's rowMeasurePolicy; inert.
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy rowPolicy(LayoutArrangement arrangement, Object verticalAlignment, ComposerScope composer, int changed) {
        // Ignores verticalAlignment, unlike foundation's rowMeasurePolicy.
        return new RowMeasurePolicy(arrangement);
    }
}
