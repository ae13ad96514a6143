// Stand-in for ZXing's NotFoundException (getInstance = getNotFoundInstance).
package unnamed;

/**
 * Extends Exception, not ZXing's ReaderException.
 */
public final class NotFoundException extends Exception {
    private static final NotFoundException INSTANCE = new NotFoundException();

    private NotFoundException() {
        super("No QR code found", null, false, false);
    }

    public static NotFoundException getInstance() {
        return INSTANCE;
    }
}
