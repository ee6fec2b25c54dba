/*
 * Shows, tracks and cancels system notifications for chat messages. showNotification handles
 * messaging channels only. When the app is in the foreground on the channel list or the game
 * result screen, a game message without a status is turned into an in-app game notification
 * instead. Otherwise the method logs a delivery analytics event and builds a MessagingStyle
 * notification on a single channel, appending to any notification already showing for the same
 * chat. Each notification id is a hash of the channel type and id. Every shown id is also stored
 * in shared preferences, so cancelShownNotifications can remove them later. showNotification adds
 * its id to that set and cancelNotification removes it.
 */
package obfuscated

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.edit

import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.scene.chat.getOtherMember
import app.lanravo.scene.chat.getOtherMemberId
import app.lanravo.scene.chat.channels.ChannelsFragment
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels.GameNotification
import app.lanravo.scene.friends.messagelist.games.FriendsGameResultActivity
import app.lanravo.scene.friends.notifications.FriendsNotificationActionHandler
import app.lanravo.scene.games.list.GameEntity

import app.selravo.R

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.PushMessage

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import obfuscated.ChatExtensionsKt.isGameMessage
import obfuscated.ChatExtensionsKt.isMultiPlayerGame
import obfuscated.ChatExtensionsKt.isSinglePlayerGame

class ChatNotificationHandler(
    private val context: Context,
    private val chatAnalytics: GroupEventTracker
) : NetworkStateChecker {
    /**
     * Android reads a vibration pattern as alternating off and on durations in milliseconds. This
     * one waits 100, vibrates 200, then waits 300. The same array is used for the channel and for
     * each builder.
     */
    private val vibrationPattern = longArrayOf(100, 200, 300)

    /**
     * Opened on first use. The stored string set under KEY_NOTIFICATIONS_SHOWN is the only record
     * of which ids this class has posted.
     */
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "getstream-chat-preference",
            Context.MODE_PRIVATE
        )
    }
    /**
     * Accessing the manager for the first time also registers the "friends-chat-message" channel
     * that the builder in showNotification posts to. Registering it again with the same id does
     * not create a duplicate.
     */
    val notificationManager: NotificationManager by lazy {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).also {
            // Notification channels exist only from API 26. On older versions the builder's own
            // priority and vibrate settings apply instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel =
                    NotificationChannel(
                        "friends-chat-message",
                        "Friends Chat Message",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                notificationChannel.enableVibration(true)
                notificationChannel.lightColor = Color.GREEN
                notificationChannel.vibrationPattern = vibrationPattern
                notificationChannel.setShowBadge(true)
                it.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * Builds the content intent for a notification. The game mode code is 2 for single-player, 3
     * for multi-player and 1 otherwise. The single-player check comes first, so a message matching
     * both checks maps to 2. The reply action passes 2 where this passes 1.
     */
    private val intentFactory: (Channel, Message) -> Intent = { channel, message ->
        FriendsNotificationActionHandler.buildInviteIntent(
            context,
            channel,
            1,
            when {
                isSinglePlayerGame(message) -> 2
                isMultiPlayerGame(message) -> 3
                else -> 1
            }
        )
    }

    /**
     * Recomputes the same hash id that showNotification used, so only that channel's notification
     * is removed.
     */
    override fun cancelChannelNotification(channelType: String, channelId: String) {
        cancelNotification(getNotificationId(channelType, channelId))
    }

    /**
     * getShownNotificationIds returns a new set, so each cancelNotification call can rewrite the
     * stored set while this loop runs. Afterwards the stored set is empty.
     */
    override fun cancelShownNotifications() {
        getShownNotificationIds().forEach { notificationId ->
            cancelNotification(notificationId)
        }
    }

    /**
     * Non-messaging channels return before any analytics event or preference write.
     */
    override fun showNotification(channel: Channel, message: Message) {
        // display notifications of messaging channels only
        if (channel.type != ChannelType.MESSAGING.key) {
            return
        }

        // Only game messages that carry no "game_status" extra can take the in-app path.
        if (isGameMessage(message) && ((isGameMessage(message) && !message.extraData.containsKey(
                "game_status"
            )))
        ) {
            // This is true only when the context is Selravo, the app is not backgrounded, and one
            // of the two screens is resumed. If the context is not Selravo, the safe call gives
            // null, and null == false is false, so the message falls through to a system
            // notification.
            var shouldSendStateUpdate =
                (context as? Selravo)?.isBackgrounded == false && (ChannelsFragment.isResumed ||
                        (FriendsGameResultActivity.isResumed))
            if (shouldSendStateUpdate) {
                if (isGameMessage(message)) {
                    // If "game_info" does not parse, gameEntity is null and nothing is sent. The
                    // method still returns below, so no system notification appears either.
                    val gameEntity: GameEntity? = JsonEncoder2.Deserializer.parse(
                        message.extraData.getStringValue(
                            "game_info"
                        ), GameEntity::class.java
                    )
                    gameEntity?.let {
                        val gameNotification = GameNotification(
                            message.text,
                            channel.cid,
                            message.id,
                            message.user.id,
                            channel.getOtherMember()?.user?.name.orEmpty(),
                            it
                        )
                        // sendGameNotification runs on the main dispatcher in a new scope.
                        CoroutineScope(Dispatchers.Main).launch {
                            sendGameNotification(gameNotification)
                        }
                    }
                }
                // Returns whether or not anything was sent, so the foreground path never posts a
                // system notification.
                return
            }
        }

        // push_title uses the same 2/3/1 game mode code as the intent factory.
        val analyticData = Bundle()
        analyticData.putString(
            "push_title", GameTypes.getGameModeName(
                when {
                    isSinglePlayerGame(message) -> 2
                    isMultiPlayerGame(message) -> 3
                    else -> 1
                }
            )
        )
        analyticData.putString("sender_user_id", message.user.id)

        // The event is logged before the current-user check, so it is recorded even when no user
        // is connected and nothing is shown.
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.NOTI_Push_DELIVERED, analyticData, ClickTrigger.auto)

        val channelType = channel.type
        val channelId = channel.id
        val notificationId = getNotificationId(channelType, channelId)
        // With no connected user, no notification and no preference update happen.
        val user = ChatClient.instance().getCurrentUser() ?: return
        // The request code is the notification id, so each channel gets its own content
        // PendingIntent.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                notificationId,
                intentFactory(channel, message),
                FriendsNotificationActionHandler.PENDING_INTENT_FLAGS
            )
        // On API 23 and above, the style is extracted from an active notification with the same
        // id, so new messages are appended to the earlier ones in that chat. Otherwise a fresh
        // style is created for the current user. The conversation title set here is replaced
        // further down.
        val style = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                notificationManager.activeNotifications.find { it.id == getNotificationId(channelType, channelId) }
                    ?.notification?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }
            }
            else -> {
                null
            }
        } ?: NotificationCompat.MessagingStyle(ChatUiHelperHolder.buildUserItem(user, context))
            .setConversationTitle(channel.name)
            .setGroupConversation(!channel.name.isBlank())

        // Stays null when no thumbnail URL is found. The image entry is then added with no data.
        var imgUri: Uri? = null
        if (isGameMessage(message)) {
            // image message shown above the text message of a game
            val imageItem = NotificationCompat.MessagingStyle.Message(
                "",
                ChatUiHelperHolder.getMessageTimestamp(message),
                ChatUiHelperHolder.buildUserItem(message.user, context)
            )
            // Both game kinds read the first attachment's thumbnail, so a game message is expected
            // to carry at least one attachment.
            val thumbUrl = when {
                isSinglePlayerGame(message) -> {
                    message.attachments[0].thumbUrl
                }
                isMultiPlayerGame(message) -> {
                    message.attachments[0].thumbUrl
                }
                else -> null
            }

            // When loadBitmap returns null, the bundled video_normal drawable is used instead.
            thumbUrl?.let { mediaUrl ->
                val bitmap = ChatUiHelperHolder.loadBitmap(
                    context,
                    mediaUrl,
                    false,
                    R.drawable.bg_gray_border_6
                )
                    ?: BitmapFactory.decodeResource(context.resources, R.drawable.video_normal)
                // The folder is created once under the external cache directory and reused for
                // later images.
                val cachePath = File(context.externalCacheDir, "notification-images").apply {
                    if (!exists()) {
                        mkdir()
                    }
                }

                // Create a file to save the image
                File(
                    cachePath,
                    "IMG_" + System.currentTimeMillis()
                ).also {
                    // Each file is named by the current millisecond, so the exists check normally
                    // passes. Write failures are swallowed, and the URI is still built for the
                    // file.
                    if (!it.exists()) {
                        var stream: FileOutputStream? = null
                        try {

                            stream = FileOutputStream(it)
                            // The image is written as JPEG at quality 50 out of 100 to keep the
                            // cached file small.
                            bitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                50,
                                stream
                            )
                        } catch (e: Exception) {
                            e.message
                        } finally {
                            try {
                                stream?.close()
                            } catch (e: IOException) {
                                e.message
                            }
                        }
                    }

                    // FileProvider needs the authority to match a provider declared in the
                    // manifest, here the package name plus ".provider".
                    imgUri = FileProvider.getUriForFile(
                        context,
                        context.packageName + ".provider",
                        // your created image
                        it
                    )
                }

            }
            // The image entry has empty text and is added before the text message, so it shows
            // above it.
            imageItem.setData("image/", imgUri)
            style.addMessage(imageItem)
        }

        // The text message is added after any image, so it appears last in the conversation.
        NotificationCompat.MessagingStyle.Message(
            message.text,
            ChatUiHelperHolder.getMessageTimestamp(message),
            ChatUiHelperHolder.buildUserItem(message.user, context)
        ).apply {
            style.addMessage(this)
        }

        // This replaces the channel name set on a freshly created style.
        style.setConversationTitle(context.getString(R.string.friends))

        NotificationCompat.Builder(context, "friends-chat-message").apply {
            color = ContextCompat.getColor(context, R.color.red_variant)
            setSmallIcon(R.drawable.new_notification_small_icon)
            setStyle(style)
            setContentIntent(pendingIntent)
            setDefaults(Notification.DEFAULT_ALL)
            priority = NotificationCompat.PRIORITY_MAX
            setAutoCancel(true)
            setVibrate(vibrationPattern)
            setContentTitle("Notification")
            // Each chat is its own group, keyed by its notification id, and the notification acts
            // as that group's summary.
            setGroup(notificationId.toString())
            setGroupSummary(true)

            // Game messages get a start-game action, and all other messages get a reply action.
            // The dismiss action is added in both cases.
            if (isGameMessage(message)) {

                val start = context.getString(R.string.start_game)
                // "game_info" is parsed again here. A null result is put into the extras as is.
                val entity: GameEntity? = JsonEncoder2.Deserializer.parse(
                    message.extraData.getStringValue(
                        "game_info"
                    ), GameEntity::class.java
                )

                val intent = Intent(
                    context,
                    HomeGenericActivity::class.java
                )
                intent.putExtra("FCM_NOTIFICATION_TYPE", "CHAT_O2O_GAME_PLAY")
                intent.putExtra("groupId", message.cid)
                intent.putExtra("GAME_ENTITY", entity)
                intent.putExtra("FCM_NOTIFICATION_TARGET", channel.getOtherMemberId())
                intent.putExtra("MESSAGE_ID", message.id)
                intent.putExtra(
                    "FCM_NOTIFICATION_CTA_TEXT",
                    if (isMultiPlayerGame(message)) {
                        // The CTA type code is 4 for multi-player and 3 for everything else,
                        // including single-player.
                        MessageListDefaults.getClickTypeName(4)
                    } else {
                        MessageListDefaults.getClickTypeName(3)
                    }
                )
                intent.putExtra(
                    "ANALYTICS_NOTI_TYPE",
                    GameTypes.getGameModeName(
                        when {
                            isSinglePlayerGame(message) -> 2
                            isMultiPlayerGame(message) -> 3
                            else -> 1
                        }
                    )
                )
                intent.putExtra("SENDER_USER_ID", message.user.id)
                intent.putExtra("CHANNEL_ID", channel.cid)
                // CLEAR_TOP with SINGLE_TOP reuses a running HomeGenericActivity at the top of the
                // stack and delivers the intent to it, rather than starting a new instance.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                val pendingIntentPlay = PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    FriendsNotificationActionHandler.PENDING_INTENT_FLAGS
                )
                addAction(
                    NotificationCompat.Action.Builder(
                        android.R.drawable.ic_menu_gallery,
                        start,
                        pendingIntentPlay
                    ).build()
                )

            } else {

                val replyAction = context.getString(R.string.reply)
                val pendingIntentReply =
                    PendingIntent.getActivity(
                        context,
                        notificationId,
                        FriendsNotificationActionHandler.buildInviteIntent(
                            context,
                            channel,
                            2,
                            when {
                                isSinglePlayerGame(message) -> 2
                                isMultiPlayerGame(message) -> 3
                                else -> 1
                            }
                        ),
                        FriendsNotificationActionHandler.PENDING_INTENT_FLAGS
                    )
                addAction(
                    NotificationCompat.Action.Builder(
                        android.R.drawable.ic_menu_send,
                        replyAction,
                        pendingIntentReply
                    ).build()
                )
            }

            // The receiver gets the notification id so it knows which notification to act on.
            val dismissAction = Intent(
                context,
                FriendsNotificationActionHandler.DismissNotificationReceiver::class.java
            ).apply {
                putExtra(
                    "notification_id",
                    notificationId
                )
            }
            // The request code is the notification id, so FLAG_CANCEL_CURRENT replaces only an
            // earlier PendingIntent for this channel's notification.
            val pendingDismissIntent =
                PendingIntent.getBroadcast(
                    context,
                    notificationId,
                    dismissAction,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            val dismissActionString = context.getString(R.string.dismiss)

            addAction(
                NotificationCompat.Action.Builder(
                    android.R.drawable.ic_menu_send,
                    dismissActionString,
                    pendingDismissIntent
                ).build()
            )

            // The notification is built first. Its id is recorded before it is posted.
            val notification = build()

            // Adds this id to the stored set. Because it is a set, re-showing the same chat keeps
            // a single entry.
            getShownNotificationIds()
                .let { it + notificationId }
                .map { it.toString() }
                .let { sharedPreferences.edit { putStringSet("KEY_NOTIFICATIONS_SHOWN", it.toSet()) } }

            notificationManager.notify(notificationId, notification)
        }
    }

    /**
     * The id is removed from the stored set before the system cancel. An id that was never stored
     * is simply cancelled.
     */
    fun cancelNotification(notificationId: Int) {
        getShownNotificationIds()
            .let { it.minus(notificationId) }
            .map { it.toString() }
            .let { sharedPreferences.edit { putStringSet("KEY_NOTIFICATIONS_SHOWN", it.toSet()) } }
        notificationManager.cancel(notificationId)
    }

    /**
     * A missing preference yields an empty set. Entries are written only as decimal strings of
     * ints, so toInt parses them back.
     */
    fun getShownNotificationIds(): Set<Int> {
        val notificationIds = sharedPreferences.getStringSet("KEY_NOTIFICATIONS_SHOWN", null) ?: setOf()
        return notificationIds
            .map { it.toInt() }
            .toSet()
    }

    /**
     * Push messages are ignored here, and nothing is shown from them.
     */
    override fun onPushMessage(pushMessage: PushMessage) {
    }

    /**
     * Defers entirely to the interface's default handling.
     */
    override fun onEvent(mobileStateUpdatedEvent: MobileStateUpdatedEvent) {
        super.onEvent(mobileStateUpdatedEvent)
    }

    /**
     * Uses String.hashCode of "type:id", which is the same on every run. Two different channels
     * could hash to the same id.
     */
    fun getNotificationId(channelType: String, channelId: String): Int =
        "$channelType:$channelId".hashCode()
}
