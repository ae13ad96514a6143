// Stand-in for Compose's FontStyle (a packed int).
package unnamed;

public class TextFontStyle {
    public int value;
}
