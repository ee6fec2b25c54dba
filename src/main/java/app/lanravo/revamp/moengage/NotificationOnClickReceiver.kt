/*
 * Handles a tap on a chat notification. It removes the tapped group from the chat notifications
 * stored as JSON in shared preferences, logs two click events and opens HomeGenericActivity with
 * the notification type, target and group id. It then rebuilds the grouped summary notification
 * for the chat groups that remain. Both steps read the stored list through loadChatNotification,
 * so the second read sees the list already written back without the tapped group.
 */
package app.lanravo.revamp.moengage

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity

import obfuscated.AnalyticsLogger3 as AnalyticsLogger
import obfuscated.ClickTrigger
import obfuscated.GroupComparator
import obfuscated.JsonEncoder
import obfuscated.MessagePopup
import obfuscated.SharedPreferenceHelper

class NotificationOnClickReceiver : BroadcastReceiver() {

    /**
     * Assigned anew in every onReceive call, and loadChatNotification must not run before that
     * assignment, or the lateinit access throws.
     */
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    var notificationManager: MessagePopup? = null

    /**
     * Returns an empty group list when nothing is stored. When the key exists, the parsed result
     * is force-unwrapped, so a stored value that decodes to null throws.
     */
    fun loadChatNotification(): CustomFcmService.ChatNotification =
        if (sharedPreferenceHelper.contains("chatNotification")) {
            JsonEncoder.fromJson(sharedPreferenceHelper.getString("chatNotification", ""), CustomFcmService.ChatNotification::class.java)!!
        } else {
            CustomFcmService.ChatNotification(ArrayList())
        }

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            sharedPreferenceHelper = SharedPreferenceHelper(it)
            notificationManager = MessagePopup(context)

            val groupId = intent?.getStringExtra("groupId")

            // Remove the tapped group from the stored chat notifications
            val chatNotification = loadChatNotification()
            // If the groupId extra is missing, the null id only matches groups whose own groupId
            // is null.
            chatNotification.groups.removeAll { groupModel -> groupModel.groupId == groupId }
            sharedPreferenceHelper.putString("chatNotification", JsonEncoder.toJson(chatNotification))

            val homeIntent = Intent(it, HomeGenericActivity::class.java)
            homeIntent.putExtra("FCM_NOTIFICATION_TYPE",intent?.getStringExtra("FCM_NOTIFICATION_TYPE"))
            homeIntent.putExtra("FCM_NOTIFICATION_TARGET",intent?.getStringExtra("FCM_NOTIFICATION_TARGET"))
            homeIntent.putExtra("groupId",groupId)
            homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            val bundle = Bundle()
            bundle.putString("FCM_NOTIFICATION_TYPE",intent?.getStringExtra("FCM_NOTIFICATION_TYPE"))
            bundle.putString("FCM_NOTIFICATION_TARGET",intent?.getStringExtra("FCM_NOTIFICATION_TARGET"))

            AnalyticsLogger.instance.logNotificationEvent("NOTI_Push_CLICK", ClickTrigger.manual, bundle)
            AnalyticsLogger.instance.logNotificationEvent("C_NOTI_Push_CLICK", ClickTrigger.manual, bundle)
            
            // The activity is opened by sending a PendingIntent with the fixed request code 10001.
            // FLAG_UPDATE_CURRENT replaces the extras of any earlier PendingIntent with that code,
            // so the values from the latest tap are used.
            PendingIntent.getActivity(it, 10001, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE).send()

            val chatNotification2 = loadChatNotification()
            // Groups are sorted with GroupComparator only when there are at least two. The summary
            // time is then taken from the last group in that order.
            if (chatNotification2.groups.size > 1) {
                chatNotification2.groups.sortWith(GroupComparator())
            }

            // Rebuild the summary notification for the chats that are still pending
            if (chatNotification2.groups.isNotEmpty()) {

                // The last group must hold at least one message, because last() throws on an empty
                // list.
                val lastMessageSentTime = chatNotification2.groups.last().messages.last().sentAt

                val goToChatLandingIntent = Intent(it, HomeGenericActivity::class.java)
                goToChatLandingIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                goToChatLandingIntent.putExtra("FCM_NOTIFICATION_TYPE", "CHAT_LANDING")
                val goToChatLandingPendingIntent = PendingIntent.getActivity(it, 10003, goToChatLandingIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                val builder = NotificationCompat.Builder(it, "SELRAVO_CHAT_SILENT_CHANNEL").apply {
                    setSmallIcon(R.drawable.new_notification_small_icon)

                    setColor(ContextCompat.getColor(it, R.color.red_variant))

                    setStyle(
                        NotificationCompat.InboxStyle()
                            .setSummaryText("Chat • ${chatNotification2.groups.sumBy { groupModel -> groupModel.messages.size }} messages from ${chatNotification2.groups.size} chats")
                    )

                    setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    setAutoCancel(true)
                    setWhen(lastMessageSentTime)
                    setContentIntent(goToChatLandingPendingIntent)
                    
                    setGroup("CHAT_GROUP_KEY")
                    setGroupSummary(true)
                }
                val notification = builder.build()
                // The summary is always posted under id 0, so each rebuild replaces the previous
                // summary instead of adding another. When no groups remain, nothing is posted.
                notificationManager?.notify(0, notification)
            }

        }
    }
}
