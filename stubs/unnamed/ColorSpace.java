// Stand-in for Compose's ColorSpace (model packed as in ColorModel: 3 components = RGB).
package unnamed;

public class ColorSpace {
    public final String name;
    public final long model;

    public ColorSpace(String name, long model) {
        this.name = name;
        this.model = model;
    }
}
