// Stand-in for Compose ui's content-capture logging helper; plain here.
package unnamed;

public final class Logger {
    public static void i(Object view) {
// Stand-in for Compose UI's error logging (InlineClassHelper.throwIllegalStateException).

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void i(Object view) {
    }
}
