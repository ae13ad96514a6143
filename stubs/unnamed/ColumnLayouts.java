// Stand-in for foundation's columnMeasurePolicy (alias used by AuthScreenLambda).
package unnamed;

public final class ColumnLayouts {
    public static ColumnMeasurePolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, ComposerScope composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
