/*
 * Posts a tunnel status notification with a title and text on a low-importance channel; when no
 * NotificationManager is available, it does nothing.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import io.prilanor.connect.R

/** Posts the tunnel's plain status notifications (not the foreground one). */
class Notifier(val context: Context) {
    fun show(title: String, text: String) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // Creating the channel on every call is allowed, because Android keeps an existing channel
        // with the same id; in effect, only the first call creates it.
        manager.createNotificationChannel(
            NotificationChannel("tunnel", context.getString(R.string.notif_channel_name), NotificationManager.IMPORTANCE_LOW)
        )
        val notification = Notification.Builder(context, "tunnel")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        // Because the id is fixed, each call replaces the previous status notification instead of
        // adding another.
        manager.notify(2, notification)
    }
}
