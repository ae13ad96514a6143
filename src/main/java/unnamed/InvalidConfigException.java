/*
 * An IllegalArgumentException subtype for rejected configuration, built with or without a cause.
 */
package unnamed;

public final class InvalidConfigException extends IllegalArgumentException {
    public InvalidConfigException(String message) {
        super(message);
    }

    public InvalidConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
