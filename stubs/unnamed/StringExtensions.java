// Stand-in for Kotlin stdlib trimMargin.
package unnamed;

public final class StringExtensions {
    public static String trimMargin(String text) {
        return kotlin.text.StringsKt.trimMargin(text, "|");
    }
}
