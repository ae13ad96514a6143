// Stand-in for AndroidX NotificationCompat.Action under its obfuscated name: a label and its PendingIntent.
package unnamed;

import android.app.PendingIntent;

public final class rw1 {
    public final CharSequence title;
    public final PendingIntent intent;

    public rw1(CharSequence title, PendingIntent intent) {
        this.title = title;
        this.intent = intent;
    }
}
