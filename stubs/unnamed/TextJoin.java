// Stand-in for Kotlin's string template concatenation under a renamed name.
package unnamed;

public final class TextJoin {
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
