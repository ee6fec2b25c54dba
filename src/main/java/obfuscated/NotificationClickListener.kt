package obfuscated

import android.view.View
import app.lanravo.revamp.utils.NetUtil
import app.lanravo.scene.notification.Notification

/**
 * The title of an in-app notification row, the follow button that FOLLOW and FOLLOWING rows show (written from
 * NotificationAdapter, as the older notification adapter's follow button does): online, it follows the sender (or
 * unfollows one the user follows) and flips the sender's status, so the rebound rows show the new label.
 */
class NotificationClickListener(
    val adapter: NotificationAdapter,
    val notification: Notification,
    val holder: NotificationAdapter.NotificationViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (NetUtil.isNetworkAvailable(adapter.context)) {
            val sender = notification.senders!![0]
            UserProfileManager(adapter.context).updateFollow(sender.senderId, if (sender.isStatus) 0 else 1)
            sender.isStatus = !sender.isStatus
            adapter.notifyDataSetChanged()
        }
    }
}
