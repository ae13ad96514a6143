// Stand-in for Kotlin stdlib string helpers (repeat, StringBuilder finishing, concatenation).
package unnamed;

public final class StringOps {
    public static String repeat(String text, int count) {
        return kotlin.text.StringsKt.repeat(text, count);
    }

    public static String finish(StringBuilder builder, int value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    /** One step of a data class hashCode: (acc + text.hashCode()) * factor, a null text counting 0. */
    public static int hashStep(String text, int acc, int factor) {
        return (acc + (text == null ? 0 : text.hashCode())) * factor;
    }
}
