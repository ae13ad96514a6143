/*
 * Supplies two fixed palettes, LIGHT and DARK. Each passes seven colour values to AppColors in the
 * order title, body, background, divider, primary text, secondary text and error text.
 */
package unnamed;

/**
 * The colour scheme the screens read from ThemeLocals.colorScheme, light or dark.
 */
public final class ColorPalette extends AppColors {
    /**
     * The two palettes swap roles: LIGHT's title value is DARK's background, and LIGHT's divider
     * is DARK's body.
     */
    public static final ColorPalette LIGHT = new ColorPalette(color(0xFF1B1B1F), color(0xFF45464F), color(0xFFFDFBFF), color(0xFFC6C6D0), color(0xFF1B1B1F), color(0xFF5D5E67), color(0xFFBA1A1A));
    public static final ColorPalette DARK = new ColorPalette(color(0xFFE4E1E6), color(0xFFC6C6D0), color(0xFF1B1B1F), color(0xFF45464F), color(0xFFE4E1E6), color(0xFFA9A9B3), color(0xFFFFB4AB));

    public ColorPalette(long title, long body, long background, long divider, long primaryText, long secondaryText, long errorText) {
        super(title, body, background, divider, primaryText, secondaryText, errorText);
    }
}
