package unnamed;

import okio.ByteString;

/**
 * Holds the standard Base64 alphabet as bytes. The URL-safe alphabet is encoded as well
 * when the class loads, but not kept.
 */
public abstract class Base64Alphabet {

    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString.Companion companion = ByteString.Companion;
        // The byte at index i is the symbol for 6-bit value i, from 'A' for 0 to '/' for 63.
        STANDARD_ALPHABET = companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        // The result is discarded, and only STANDARD_ALPHABET is kept.
        companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
