/*
 * Static text styles taken from TypographyDefaults when the class loads.
 */
package unnamed;

/**
 * The app's text styles.
 */
public final class TextStyles {
    public static final TextStyleSpec TITLE = TypographyDefaults.titleLarge;
    public static final TextStyleSpec BODY = TypographyDefaults.bodyMedium;
    public static final TextStyleSpec SMALL = TypographyDefaults.bodySmall;
    public static final TextStyleSpec CAPTION = TypographyDefaults.labelSmall;
    /**
     * These three keep only the font size of their TypographyDefaults source. The four specs above
     * refer to the source styles themselves.
     */
    public static final TextStyle headline = new TextStyle(TypographyDefaults.headlineMedium.fontSize);
    public static final TextStyle subtitle = new TextStyle(TypographyDefaults.bodyMedium.fontSize);
    public static final TextStyle smallText = new TextStyle(TypographyDefaults.bodySmall.fontSize);
}
