// Stand-in for Compose's Rect.roundToIntRect under its obfuscated name (x0).
package unnamed;

public final class en1 {
    public static w91 x0(be2 rect) {
        w91 rounded = new w91();
        rounded.a = Math.round(rect.a);
        rounded.b = Math.round(rect.b);
        rounded.c = Math.round(rect.c);
        rounded.d = Math.round(rect.d);
        return rounded;
    }
}
