// Stand-in for a generated null check that throws NullPointerException with its message.
package unnamed;

public final class NullChecks {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
