// Stand-in for Compose's Rect under its R8 name.
package unnamed;

public class be2 {
    public static final be2 e = new be2(0.0F, 0.0F, 0.0F, 0.0F);
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public be2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Returns this unmoved; Compose's Rect.translate shifts it.
     */
    public be2 i(long offset) {
        return this;
    }
}
