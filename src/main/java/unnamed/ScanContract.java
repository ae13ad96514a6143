package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Kind 3 asks for one runtime permission (the camera, for scanning) and answers whether it was granted; any other kind
 * starts the given Intent and answers its PermissionResult (the VPN consent).
 */
public final class ScanContract extends Delay {
    public final byte kind;

    public ScanContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        if (kind != 3) {
            return (Intent) input;
        }
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {(String) input});
    }

    @Override
    public final Object parseResult(int resultCode, Intent data) {
        if (kind != 3) {
            return new PermissionResult(resultCode, data);
        }
        if (data == null || resultCode != -1) {
            return Boolean.FALSE;
        }
        int[] results = data.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        return results != null && results.length > 0 && results[0] == 0;
    }
}
