// Stand-in for Compose's TextStyle (alias used by GeneralUtils).
package unnamed;

public final class TextStyle extends TextStyleSpec {
    public TextStyle(float fontSize) {
        super(fontSize);
    }
}
