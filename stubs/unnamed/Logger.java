// Stand-in for Compose ui's content-capture logging helper; plain here.
package unnamed;

public final class Logger {
    public static void i(Object view) {
    }
}
