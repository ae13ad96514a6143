// Stand-in for foundation's maybeCachedBoxMeasurePolicy; inert.
package unnamed;

public final class BoxLayouts {
    /**
     * Always a new policy; Compose reuses cached ones.
     */
    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
