// Stand-in for Compose's RoundRect: bounds and four packed corner radii.
package unnamed;

public final class PackedColor {
    public final float r, g, b, a;
    public final long first, second, third, fourth;

    public PackedColor(float r, float g, float b, float a, long first, long second, long third, long fourth) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
