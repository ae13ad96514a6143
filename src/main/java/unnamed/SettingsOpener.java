/*
 * Opens this app's details page in the system settings. It builds the intent from the package name
 * and starts it, and returns Unit whether or not a screen opened.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;

public final class SettingsOpener implements ActionCallback {
    public final Context context;
    public final byte kind;

    public SettingsOpener(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        // Kind 2 opens this app's system settings page, where camera access is turned back on.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
        // Without NEW_TASK, startActivity fails when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
        return Unit.INSTANCE;
    }
}
