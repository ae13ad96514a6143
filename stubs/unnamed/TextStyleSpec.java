// Stand-in for Compose's TextStyle: only the font size (sp) reaches the views.
package unnamed;

public class TextStyleSpec {
    public final float fontSize;

    public TextStyleSpec(float fontSize) {
        this.fontSize = fontSize;
    }
}
