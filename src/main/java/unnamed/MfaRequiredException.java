/*
 * Checked exception that carries a two-step sign-in token and its expiry. The message is a fixed
 * text, and toString leaves the token out.
 */
package unnamed;

import java.time.Instant;

public final class MfaRequiredException extends Exception {
    public final String mfaToken;
    public final Instant expiresAt;

    public MfaRequiredException(String mfaToken, Instant expiresAt) {
        super(requireToken(mfaToken));
        this.mfaToken = mfaToken;
        this.expiresAt = expiresAt;
    }

    /**
     * Throws NullPointerException on a null token before Exception's constructor runs, then
     * supplies the fixed message. The token never becomes part of the message.
     */
    private static String requireToken(String mfaToken) {
        mfaToken.getClass();
        return "Two-step sign-in required";
    }

    public final String toString() {
        // Prints only the expiry and a placeholder, so the token does not show up in logs that
        // call toString.
        return "MfaRequiredException(expiresAt=" + this.expiresAt + ", <redacted>)";
    }
}
