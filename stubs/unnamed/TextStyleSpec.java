// Stand-in for Compose's TextStyle: only the font size (sp) reaches the views.
package unnamed;

public class TextStyleSpec {
    public final float fontSize;

    public TextStyleSpec(float fontSize) {
        this.fontSize = fontSize;
    }

    /** A TextUnit in sp: the float's bits in the low word, the unit in the high word. */
    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** TextStyle.copy: a size of 0 (TextUnit.Unspecified) keeps the base's size; the other values are inert. */
    public static TextStyleSpec copyWith(TextStyleSpec base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return new TextStyleSpec(fontSize == 0L ? base.fontSize : Float.intBitsToFloat((int) fontSize));
    }

    public static TextStyleSpec copy(TextStyleSpec base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return copyWith(base, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, defaults);
    }
}
