// Stand-in for Kotlin's StringsKt.startsWith(prefix, ignoreCase).
package unnamed;

public final class TextSearch {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
