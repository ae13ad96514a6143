// Stand-in for Compose runtime's composeImmediateRuntimeError (n80.a).
package unnamed;

public final class n80 {
    public static void a(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
