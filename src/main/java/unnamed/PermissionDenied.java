/*
 * A value type for a denied permission that also counts as a QR scan result. Its equality, hash
 * code and text depend only on whether the denial is permanent.
 */
package unnamed;

import io.prilanor.connect.auth.QrScanResult;

public final class PermissionDenied implements PermissionStatus, QrScanResult {
    /**
     * Example: true makes toString give PermissionDenied(permanent=true).
     */
    public final boolean permanent;

    public PermissionDenied(boolean permanent) {
        this.permanent = permanent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionDenied)) {
            return false;
        }
        return this.permanent == ((PermissionDenied) other).permanent;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.permanent);
    }

    @Override
    public final String toString() {
        return "PermissionDenied(permanent=" + this.permanent + ")";
    }
}
