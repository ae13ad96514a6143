// Stand-in for ZXing's FormatException (getInstance = getFormatInstance).
package unnamed;

public final class FormatException extends Exception {
    private static final FormatException INSTANCE = new FormatException();

    private FormatException() {
        super("QR code format not valid", null, false, false);
    }

    public static FormatException getInstance() {
        // Always this one shared instance; ZXing's getFormatInstance makes a new one when stack
        // traces are on.
        return INSTANCE;
    }
}
