// Stand-in for AndroidX NotificationCompat.Builder under its obfuscated name: the raw fields the code sets, built with a plain Notification.Builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

public final class n5 {
    public final Context a;
    public final ArrayList b = new ArrayList();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public String i;
    public final Object l = new Notification();
    public final String channelId;

    public n5(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
    }

    public static CharSequence f(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void k(int flag) {
        ((Notification) l).flags |= flag;
    }

    public final Notification c() {
        Notification raw = (Notification) l;
        Notification.Builder builder = new Notification.Builder(a, channelId)
                .setSmallIcon(raw.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setCategory(i)
                .setOngoing((raw.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((raw.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        for (Object o : b) {
            rw1 action = (rw1) o;
            builder.addAction(new Notification.Action.Builder((Icon) null, action.title, action.intent).build());
        }
        return builder.build();
    }
}
