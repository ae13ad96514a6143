// Stand-in for foundation's padding modifiers and Kotlin's listOf, as GeneralUtils names them.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class MiscUtils {
    /**
     * Drops the padding amount; foundation's padding modifier adds that spacing.
     */
    public static Alignment padding(sr1 modifier, float all) {
        return InertModifier.of(modifier, null);
    }

    public static Alignment paddingDefaults(sr1 modifier, float start, float top, float end, float bottom, int defaults) {
        return InertModifier.of(modifier, null);
    }

    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
