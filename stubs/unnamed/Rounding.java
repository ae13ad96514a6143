// Stand-in for Kotlin's roundToInt.
package unnamed;

public final class Rounding {
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
