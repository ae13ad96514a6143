// Stand-in for Compose's ResourceFont.
package unnamed;

public final class FontSpec {
    public final int resId;
    public final FontWeight weight;
    public final FontSettings settings;

    public FontSpec(int resId, FontWeight weight, FontSettings settings) {
        this.resId = resId;
        this.weight = weight;
        this.settings = settings;
    }
}
