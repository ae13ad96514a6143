// Stand-in for Compose's aligned placement helper; layout is inert here, so placing does nothing.
package unnamed;

public final class Modifiers {
    public static void place(PlacementContext scope, MeasuredLayout placeable, DensityScope density,
            LayoutDirection direction, int gravity, int alignment, AlignmentRule rule) {
    }
}
