package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.PushMessage

/**
 * What the chat client asks of the app's push notification handler: show a new message of a channel, cancel
 * a channel's or all shown notifications, take a raw push, and hear of mobile state changes (nothing to do by
 * default).
 */
interface NetworkStateChecker {
    fun cancelChannelNotification(channelType: String, channelId: String)

    fun cancelShownNotifications()

    fun showNotification(channel: Channel, message: Message)

    fun onPushMessage(pushMessage: PushMessage)

    fun onEvent(mobileStateUpdatedEvent: MobileStateUpdatedEvent) {
    }
}
