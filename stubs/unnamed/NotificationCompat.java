// Stand-in for AndroidX NotificationCompat: its Builder with the raw fields the code sets, built with a plain
// Notification.Builder, and an Action (a label and its PendingIntent).
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

public final class NotificationCompat {
    public static final class Builder {
        public final Context mContext;
        public final ArrayList mActions = new ArrayList();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public String mCategory;
        public final Object mNotification = new Notification();
        public final String channelId;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.channelId = channelId;
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public final void setFlag(int flag) {
            ((Notification) mNotification).flags |= flag;
        }

        public final Notification build() {
            Notification raw = (Notification) mNotification;
            // Copies only the small icon, title, text, content intent, category and the ongoing
            // and only-alert-once flags, so other flags set through setFlag are dropped, whereas
            // NotificationCompat carries them into the notification.
            Notification.Builder builder = new Notification.Builder(mContext, channelId)
                    .setSmallIcon(raw.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setCategory(mCategory)
                    .setOngoing((raw.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                    .setOnlyAlertOnce((raw.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
            for (Object o : mActions) {
                Action action = (Action) o;
                builder.addAction(new Notification.Action.Builder((Icon) null, action.title, action.intent).build());
            }
            return builder.build();
        }
    }

    public static final class Action {
        public final CharSequence title;
        public final PendingIntent intent;

        public Action(CharSequence title, PendingIntent intent) {
            this.title = title;
            this.intent = intent;
        }
    }
}
