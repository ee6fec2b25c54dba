/*
 * Builds the intent that opens the home screen for a one-to-one chat invite notification, and
 * cancels a posted notification when its dismiss broadcast arrives. buildInviteIntent fills every
 * extra from the given channel and two integer codes, and PENDING_INTENT_FLAGS is computed once,
 * when the companion is first used, for wrapping such intents. DismissNotificationReceiver reads
 * only the notification id from its intent.
 */
package app.lanravo.scene.friends.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.scene.chat.getOtherMemberId
import io.getstream.chat.android.client.models.Channel
import obfuscated.GameTypes
import obfuscated.MessageListDefaults

class FriendsNotificationActionHandler {
    
    companion object {
        // FLAG_IMMUTABLE only exists from API 23 on
        @JvmField
        val PENDING_INTENT_FLAGS =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // With FLAG_UPDATE_CURRENT, a matching PendingIntent that already exists keeps its
                // identity but takes the new extras, so a repeated invite carries the latest
                // channel data.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

        /**
         * The other member's id is written twice, as target and as sender, and the two integer
         * codes are turned into names before they are stored.
         */
        fun buildInviteIntent(context: Context, channel: Channel, ctaType: Int, gameTypeName: Int): Intent {
            val intent = Intent(context, HomeGenericActivity::class.java).apply {
                putExtra("FCM_NOTIFICATION_TYPE", "CHAT_O2O_INVITE")
                putExtra("FCM_NOTIFICATION_TARGET", channel.getOtherMemberId())
                putExtra(
                    "FCM_NOTIFICATION_CTA_TEXT",
                    MessageListDefaults.getClickTypeName(ctaType)
                )
                putExtra(
                    "ANALYTICS_NOTI_TYPE",
                    GameTypes.getGameModeName(gameTypeName)
                )
                putExtra("SENDER_USER_ID", channel.getOtherMemberId())
                putExtra("CHANNEL_ID", channel.cid)
                // When the home activity is already in the task, this flag pair finishes the
                // activities above it and hands the intent to that existing instance instead of
                // starting a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            return intent
        }
    }
    
    class DismissNotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An intent without the extra falls back to id 0, so the receiver then cancels
            // whatever notification was posted under id 0.
            val notificationId = intent.getIntExtra("notification_id", 0)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .cancel(notificationId)
        }
    }
}
