// Stand-in for foundation's RoundedCornerShape; inert.
package unnamed;

public final class CornerShape extends ColorSpec {
    public final float radius;

    public CornerShape(float radius) {
        this.radius = radius;
    }
}
