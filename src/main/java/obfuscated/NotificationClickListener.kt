package obfuscated

import android.view.View
import app.lanravo.scene.notification.Notification

/**
 * The title tap of an in-app notification row (written from NotificationAdapter): it does what a tap on the row
 * does, through the holder, whose fields were bound from [notification].
 */
class NotificationClickListener(
    val adapter: NotificationAdapter,
    val notification: Notification,
    val holder: NotificationAdapter.NotificationViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) = holder.onClick(view)
}
