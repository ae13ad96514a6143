package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/** Posts the tunnel's plain status notifications (not the foreground one). */
class Notifier(val context: Context) {
    fun show(title: String, text: String) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel("tunnel", context.getString(2131624073), NotificationManager.IMPORTANCE_LOW)
        )
        val notification = Notification.Builder(context, "tunnel")
            .setSmallIcon(2131165288)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        manager.notify(2, notification)
    }
}
