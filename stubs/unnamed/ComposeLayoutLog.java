// Stand-in for two names: a Compose error helper (fail, failWithValue) and the Alignment.Horizontal lambda that
// spacedBy takes (kind 1 = start); inert here.
package unnamed;

public final class ComposeLayoutLog {
    public final byte kind;

    public ComposeLayoutLog(byte kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
