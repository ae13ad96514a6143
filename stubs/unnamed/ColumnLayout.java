// Stand-in for foundation's columnMeasurePolicy, under both names the UI files use.
package unnamed;

public final class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, ComposerScope composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
