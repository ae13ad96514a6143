// Stand-in for Kotlin's string-template concatenation helpers.
package unnamed;

public final class Formatter {
    public static String concatWithInts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
