/*
 * Certificate pin helpers. matchesAnySha256 takes the SHA-256 of the given bytes and of each list
 * entry, and returns true at the first pair of equal digests. androidUserCertificates collects the
 * encoded certificates under "user:" aliases in the Android CA store. Both methods pass any
 * failure to sneakyThrow, which rethrows it as it is without a checked-exception declaration.
 */
package unnamed;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class HashMatcher {
    public static boolean matchesAnySha256(byte[] bytes, List devicePins) {
        try {
            bytes.getClass();
            devicePins.getClass();
            // A new MessageDigest is obtained for each digest. An instance keeps internal state
            // between updates, so one instance should not be reused across unrelated inputs
            // without a reset.
            byte[] serverPinHash = MessageDigest.getInstance("SHA-256").digest(bytes);
            serverPinHash.getClass();
            // An empty pin list returns false without hashing anything.
            if (!devicePins.isEmpty()) {
                Iterator iterator = devicePins.iterator();
                while (iterator.hasNext()) {
                    // Every element must be a byte[]. A different type raises ClassCastException,
                    // a null element raises NullPointerException, and both reach the caller
                    // through sneakyThrow.
                    byte[] pin = (byte[]) iterator.next();
                    pin.getClass();
                    byte[] devicePinHash = MessageDigest.getInstance("SHA-256").digest(pin);
                    devicePinHash.getClass();
                    // MessageDigest.isEqual compares the contents of the two digests, not their
                    // references.
                    if (MessageDigest.isEqual(devicePinHash, serverPinHash)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The encoded certificates the user installed in the Android CA store ("user:" aliases);
     * aliases without a certificate or encoding are skipped.
     */
    public final List<byte[]> androidUserCertificates() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            // A KeyStore must be loaded before its aliases can be listed. Passing null loads it
            // without a stream or password.
            keyStore.load(null);
            ArrayList<byte[]> encodedCertificates = new ArrayList<>();
            for (String alias : Collections.list(keyStore.aliases())) {
                if (alias.startsWith("user:")) {
                    Certificate certificate = keyStore.getCertificate(alias);
                    byte[] encoded = certificate != null ? certificate.getEncoded() : null;
                    if (encoded != null) {
                        encodedCertificates.add(encoded);
                    }
                }
            }
            return encodedCertificates;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged. The declared
        // return type lets callers write throw sneakyThrow(...) so the compiler sees that the
        // branch ends.
        throw (T) thrown;
    }
}
