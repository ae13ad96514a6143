// Stand-in for foundation's RowMeasurePolicy; inert.
package unnamed;

public final class RowMeasurePolicy {
    public final LayoutArrangement arrangement;

    public RowMeasurePolicy(LayoutArrangement arrangement) {
        this.arrangement = arrangement;
    }
}
