package unnamed;

/**
 * Unchecked and not an IOException, so a refused address never counts as a network error.
 */
public final class InvalidAddressException extends IllegalArgumentException {
    public InvalidAddressException(String message) {
        super(message);
    }
}
