package unnamed;

import java.time.Instant;

public final class MfaRequiredException extends Exception {
    public final String mfaToken;
    public final Instant expiresAt;

    public MfaRequiredException(String mfaToken, Instant expiresAt) {
        // The token must be non-null. expiresAt may be null.
        mfaToken.getClass();
        super("Two-step sign-in required");
        this.mfaToken = mfaToken;
        this.expiresAt = expiresAt;
    }

    public final String toString() {
        // mfaToken is left out so it never shows in logs or messages.
        return "MfaRequiredException(expiresAt=" + this.expiresAt + ", <redacted>)";
    }
}
