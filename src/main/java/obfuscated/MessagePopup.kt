package obfuscated

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The app's handle on the notification tray: posts and cancels its notifications by id.
 */
class MessagePopup(context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    fun cancel(id: Int) = manager.cancel(id)

    fun notify(id: Int, notification: Notification) = manager.notify(id, notification)
}
