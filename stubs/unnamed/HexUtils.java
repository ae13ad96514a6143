// Stand-in for okhttp's parseHexDigit.
package unnamed;

public final class HexUtils {
    public static int digitValue(char c) {
        return Character.digit(c, 16);
    }
}
