/*
 * Routes each incoming push by checking its data keys in a fixed order, so a campaign key wins
 * over a chat screen type. A push that matches neither and has no notification part is dropped.
 * Chat pushes build up in one JSON-encoded preference: each chat push reads it, appends its
 * message and writes it back before posting. Each group's notification and the shared summary are
 * therefore rebuilt from every stored message, not just the new one.
 */
package app.lanravo.revamp.moengage

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.lanravo.R

import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.FcmController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import obfuscated.GroupIdMatcher
import obfuscated.InjectableFcmService
import obfuscated.JsonEncoder
import obfuscated.PrefsUtil
import obfuscated.PushNotificationHandler
import obfuscated.SharedPreferenceHelper

/**
 * The app's FCM entry (com.google.firebase.MESSAGING_EVENT). A MoEngage campaign push (it carries
 * "gcm_campaign_id") goes to the MoEngage push listener; a chat message push (SCREENTYPE
 * "CHAT_MESSAGE") is kept per chat group under "chatNotification" and shown grouped, a tap going
 * through NotificationOnClickReceiver; any other push becomes an app notification that opens Home
 * with its SCREENTYPE and TARGETID. A new token is kept under "KEY_DEVICE_TOKEN" (the logins send it as
 * deviceToken) and handed to MoEngage.
 */
@AndroidEntryPoint
class CustomFcmService : InjectableFcmService() {

    @Inject
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    @Inject
    lateinit var pushListener: CustomPushListener

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Kept where the app's logins read the FCM token they send as deviceToken.
        PrefsUtil.putValueAsync(applicationContext, "KEY_DEVICE_TOKEN", token)
        // MoEngage is told only after the token has been stored for the logins.
        FcmController.getInstance().onNewToken(applicationContext, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        when {
            // Tested first, so a campaign push that also carries SCREENTYPE CHAT_MESSAGE still
            // goes to the MoEngage listener.
            data.containsKey("gcm_campaign_id") -> {
                val payload = Bundle()
                // The listener takes a Bundle, so each data entry is copied over as a string.
                for ((key, value) in data) payload.putString(key, value)
                pushListener.onMessageReceived(this, payload)
            }
            data["SCREENTYPE"] == "CHAT_MESSAGE" -> showChatNotification(data, remoteMessage)
            // The when has no else branch, so a data-only push that is neither a campaign nor a
            // chat is ignored.
            remoteMessage.notification != null ->
                PushNotificationHandler.showNotification(this, data, remoteMessage.notification!!)
        }
    }

    /** Adds the message to its group, posts the group's notification and the summary of all pending chats. */
    fun showChatNotification(data: Map<String, String>, remoteMessage: RemoteMessage) {
        // A chat push without a groupId is dropped before anything is stored or shown.
        val groupId = data["groupId"] ?: return
        val chatNotification = if (sharedPreferenceHelper.contains("chatNotification")) {
            // When decoding gives null, this falls back to an empty record instead of failing.
            JsonEncoder.fromJson(sharedPreferenceHelper.getString("chatNotification", ""), ChatNotification::class.java)
                ?: ChatNotification(ArrayList())
        } else {
            ChatNotification(ArrayList())
        }
        // An existing group is reused; the first message for a groupId appends a new group, whose
        // groupName may be null.
        val group = chatNotification.groups.firstOrNull(GroupIdMatcher(groupId))
            ?: Group(groupId, data["groupName"]).also { chatNotification.groups.add(it) }
        // The notification body is preferred over the data "message" field.
        val text = remoteMessage.notification?.body ?: data["message"]
        group.messages.add(Message(data["senderName"] ?: remoteMessage.notification?.title, text, remoteMessage.sentTime))
        // Saved before posting, so the next chat push sees this message even if showing it fails.
        sharedPreferenceHelper.putString("chatNotification", JsonEncoder.toJson(chatNotification))

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating the same id again on every push keeps a single
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel("SELRAVO_CHAT_SILENT_CHANNEL", "Chat", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val open = Intent(this, NotificationOnClickReceiver::class.java)
        open.putExtra("groupId", groupId)
        open.putExtra("FCM_NOTIFICATION_TYPE", "CHAT_MESSAGE")
        open.putExtra("FCM_NOTIFICATION_TARGET", data["TARGETID"])
        // Using groupId's hash as the request code gives each group its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras.
        val openPending = PendingIntent.getBroadcast(
            this, groupId.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val style = NotificationCompat.InboxStyle()
        // One line per stored message: sender "X" with text "hi" gives "X: hi", and a message
        // without a sender shows the text alone.
        group.messages.forEach { style.addLine(if (it.senderName == null) it.text else "${it.senderName}: ${it.text}") }
        val builder = NotificationCompat.Builder(this, "SELRAVO_CHAT_SILENT_CHANNEL")
            .setSmallIcon(R.drawable.new_notification_small_icon)
            .setColor(ContextCompat.getColor(this, R.color.red_variant))
            .setContentTitle(group.groupName ?: group.messages.last().senderName)
            .setContentText(text)
            .setStyle(style)
            .setWhen(remoteMessage.sentTime)
            .setAutoCancel(true)
            .setContentIntent(openPending)
            .setGroup("CHAT_GROUP_KEY")
        // Posted under the same hash as the PendingIntent, so a new message replaces the group's
        // earlier notification.
        manager.notify(groupId.hashCode(), builder.build())

        val landing = Intent(this, app.lanravo.revamp.activity.HomeGenericActivity::class.java)
        landing.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        landing.putExtra("FCM_NOTIFICATION_TYPE", "CHAT_LANDING")
        val summary = NotificationCompat.Builder(this, "SELRAVO_CHAT_SILENT_CHANNEL")
            .setSmallIcon(R.drawable.new_notification_small_icon)
            .setColor(ContextCompat.getColor(this, R.color.red_variant))
            .setStyle(
                NotificationCompat.InboxStyle().setSummaryText(
                    "Chat • ${chatNotification.groups.sumOf { it.messages.size }} messages from ${chatNotification.groups.size} chats"
                )
            )
            .setAutoCancel(true)
            .setWhen(remoteMessage.sentTime)
            .setContentIntent(PendingIntent.getActivity(this, 10003, landing, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setGroup("CHAT_GROUP_KEY")
            .setGroupSummary(true)
        // Fixed id 0 means one summary that each chat push replaces: groups holding 3 and 1
        // messages give "Chat • 4 messages from 2 chats".
        manager.notify(0, summary.build())
    }

    /** The chat groups with notifications still in the tray. */
    data class ChatNotification(val groups: ArrayList<Group> = ArrayList())

    data class Group(val groupId: String? = null, val groupName: String? = null, val messages: ArrayList<Message> = ArrayList())

    /**
     * sentAt holds the push's sentTime, in milliseconds since the epoch.
     */
    data class Message(val senderName: String? = null, val text: String? = null, val sentAt: Long = 0L)
}
