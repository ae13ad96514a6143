/*
 * Immutable snapshot of a settings-menu state: a sign-in flag, an optional server host, a required
 * theme mode and a session flag. It has value equality, a matching 31-multiplier hash and a string
 * form that lists all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GearMenuState {
    public final boolean signedIn;
    public final String serverHost;
    public final ThemeMode themeMode;
    public final boolean sessionActive;

    public GearMenuState(boolean signedIn, String serverHost, ThemeMode themeMode, boolean sessionActive) {
        // throw null raises a NullPointerException; it is needed because hashCode calls
        // themeMode.hashCode() with no guard.
        if (themeMode == null) {
            throw null;
        }
        this.signedIn = signedIn;
        this.serverHost = serverHost;
        this.themeMode = themeMode;
        this.sessionActive = sessionActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof GearMenuState) {
            GearMenuState o = (GearMenuState) other;
            if (this.signedIn != o.signedIn) {
                return false;
            }
            // Intrinsics.areEqual treats two null hosts as equal, so serverHost may be null on
            // both sides.
            if (!Intrinsics.areEqual(this.serverHost, o.serverHost)) {
                return false;
            }
            if (this.themeMode != o.themeMode) {
                return false;
            }
            if (this.sessionActive != o.sessionActive) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.signedIn) * 31;
        int withHost = StringOps.hashStep(this.serverHost, result, 31);
        result = (this.themeMode.hashCode() + withHost) * 31;
        return Boolean.hashCode(this.sessionActive) + result;
    }

    @Override
    public final String toString() {
        return "GearMenuState(signedIn=" + this.signedIn
                + ", serverHost=" + this.serverHost
                + ", themeMode=" + this.themeMode
                + ", sessionActive=" + this.sessionActive + ")";
    }
}
