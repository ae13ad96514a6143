package unnamed;

/**
 * Holds the standard Base64 alphabet as bytes. The URL-safe alphabet is encoded as well
 * when the class loads, but not kept.
 */
public abstract class Base64Alphabet {

    public static final byte[] STANDARD_ALPHABET;

    static {
        as companion = as.Z;
        // The byte at index i is the symbol for 6-bit value i, from 'A' for 0 to '/' for 63.
        STANDARD_ALPHABET = u2.n("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").W;
        // The result is discarded, and only STANDARD_ALPHABET is kept.
        u2.n("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
