package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Kind 3 asks for one runtime permission (the camera, for scanning) and answers whether it was granted, or starts the
 * single sign-on Intent it is given; any other kind starts the given Intent. A started Intent is answered with its
 * PermissionResult (the sign-in browser, the VPN consent).
 */
public final class ScanContract extends Delay {
    public final byte kind;

    public ScanContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        if (kind != 3 || input instanceof Intent) {
            return (Intent) input;
        }
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {(String) input});
    }

    @Override
    public final Object parseResult(int resultCode, Intent data) {
        // The single sign-on browser's result carries AppAuth's response or exception, a cancel included.
        if (kind != 3 || data != null && (data.hasExtra("net.openid.appauth.AuthorizationResponse")
                || data.hasExtra("net.openid.appauth.AuthorizationException"))) {
            return new PermissionResult(resultCode, data);
        }
        if (data == null || resultCode != -1) {
            return Boolean.FALSE;
        }
        int[] results = data.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        return results != null && results.length > 0 && results[0] == 0;
    }
}
