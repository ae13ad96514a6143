/*
 * Immutable shadow description made of a blur radius and a color and an offset each packed into a
 * long. NONE has zero blur and zero offset, and its color comes from q7.c. equals compares color
 * with vb3.a, offset with Handler2.b and blur radius with ==. hashCode mixes all three.
 */
package unnamed;

public final class Shadow {
    /**
     * NONE is created once when the class loads, and every reference to it shares that instance.
     */
    public static final Shadow NONE = new Shadow(0.0f, q7.c(4278190080L), 0L);
    public final long color;
    public final long offset;
    public final float blurRadius;

    /**
     * The constructor takes blurRadius first, while the fields are declared color, offset,
     * blurRadius. Callers must pass arguments in the constructor's order.
     */
    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        int i = i50.h;
        if (vb3.a(this.color, shadow.color) && Handler2.b(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = i50.h;
        // Starts from the color's hash times 31, mixes in the offset through oc0.e, and adds the
        // blur radius's Float.hashCode last.
        return Float.hashCode(this.blurRadius) + oc0.e(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    public final String toString() {
        // The color and offset are formatted through i50.h and Handler2.g rather than printed as
        // raw longs.
        StringBuilder builder = oc0.s("Shadow(color=", i50.h(this.color), ", offset=", Handler2.g(this.offset), ", blurRadius=");
        builder.append(this.blurRadius);
        builder.append(")");
        return builder.toString();
    }
}
