// Stand-in for foundation's Arrangement.spacedBy; only the spacing is kept.
package unnamed;

/**
 * Stacks items from 0 with rounded gaps, ignoring totalSize, alignment and rtlMirror, unlike
 * Compose.
 */
public final class SpacedArrangement implements VerticalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }

    @Override
    public void arrange(int totalSize, LayoutScope scope, int[] sizes, int[] outPositions) {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i] + Math.round(space);
        }
    }
}
