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
}
