// Stand-in for foundation's WindowInsets.only(sides); inert.
package unnamed;

/**
 * Only stores its arguments; foundation's version limits insets to these sides.
 */
public final class SideInsets {
    public final WindowInsetsValue insets;
    public final int sides;

    public SideInsets(WindowInsetsValue insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
