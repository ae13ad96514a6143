// Stand-in for Kotlin's StringsKt.isBlank.
package unnamed;

public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }
}
