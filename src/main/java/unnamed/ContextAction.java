/*
 * Opens a URL string in whichever app handles ACTION_VIEW, as a one-argument callback. apply does
 * the same thing for every kind, and it returns Unit quietly when the URL is null or empty or when
 * no app can open it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;

public final class ContextAction implements StateFlowLike {
    public final Context context;
    public final byte kind;

    public ContextAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 0 opens a link of the sign-in screen, kind 1 the console's dashboard; both in the browser.
        String url = (String) value;
        if (url == null || url.isEmpty()) {
            return Unit.INSTANCE;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed because the held context need not be an Activity, and Android refuses
        // to start an activity from a non-Activity context without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // When no installed app can open the URI, the exception is dropped and the click
            // simply does nothing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
        return Unit.INSTANCE;
    }
}
