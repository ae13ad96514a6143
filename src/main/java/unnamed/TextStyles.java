package unnamed;

/**
 * The app's text styles.
 */
public final class TextStyles {
    public static final TextStyleSpec TITLE = new TextStyleSpec(20.0F);
    public static final TextStyleSpec BODY = new TextStyleSpec(15.0F);
    public static final TextStyleSpec SMALL = new TextStyleSpec(13.0F);
    public static final TextStyleSpec CAPTION = new TextStyleSpec(12.0F);
    public static final TextStyle headline = new TextStyle(28.0F);
    public static final TextStyle subtitle = new TextStyle(15.0F);
    public static final TextStyle smallText = new TextStyle(13.0F);
}
