// Stand-in for Compose's TextStyle.Default (material3's DefaultTextStyle).
package unnamed;

public final class DefaultTextStyles {
    public static final TextStyleSpec base = new TextStyleSpec(14.0F);
}
