// Stand-in for Kotlin's CharSequence.contains(Char).
package unnamed;

public final class StringSearch {
    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }
}
