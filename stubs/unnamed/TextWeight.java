// Stand-in for Compose's FontWeight (value 1..1000).
package unnamed;

/**
 * No 1..1000 range check, unlike Compose.
 */
public final class TextWeight {
    public static final TextWeight NORMAL = new TextWeight(400);
    public static final TextWeight BOLD = new TextWeight(700);
    public final int value;

    public TextWeight(int value) {
        this.value = value;
    }
}
