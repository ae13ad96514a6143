/*
 * Palette read from ThemeLocals.colorScheme by the screens, with each field a Compose colour
 * packed into a long.
 */
package unnamed;

/**
 * The app's colours, each a packed Compose colour (ARGB in the high 32 bits).
 */
public class AppColors {
    public final long title;
    public final long body;
    public final long background;
    public final long divider;
    public final long primaryText;
    public final long secondaryText;
    public final long errorText;

    public AppColors(long title, long body, long background, long divider, long primaryText, long secondaryText, long errorText) {
        this.title = title;
        this.body = body;
        this.background = background;
        this.divider = divider;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.errorText = errorText;
    }

    /**
     * The int is sign-extended first, but those bits shift out: 0xFF000000 becomes
     * 0xFF00000000000000, with the low 32 bits zero.
     */
    public static long color(int argb) {
        return ((long) argb) << 32;
    }
}
