// Stand-in for Kotlin's require() failure with a message built from parts.
package unnamed;

public final class ArgumentChecks {
    public static void fail(String before, long value, String after) {
        throw new IllegalArgumentException(before + value + after);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
