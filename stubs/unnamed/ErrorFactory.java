// Stand-in for Kotlin's IllegalStateException factory under a renamed name.
package unnamed;

public final class ErrorFactory {
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
