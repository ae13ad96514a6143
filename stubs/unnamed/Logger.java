// Stand-in for Compose UI's error logging (InlineClassHelper.throwIllegalStateException).
package unnamed;

public final class Logger {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void i(Object view) {
    }
}
