/*
 * Declares the callbacks an implementer receives for channel, message, member, read, typing and
 * presence changes, plus getState for handing out a ChannelStateHolder. The nested defaults class
 * offers a static entry that forwards a message list to onMessagesLoaded.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ChannelUserRead
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import java.util.Date

/**
 * Delegate for updates on a [Channel].
 */
interface ChannelEventListener {

    fun onTypingChanged(isDataLoaded: Boolean)

    fun onMessageSent(message: Message)

    fun onUnreadCountChanged(unreadCount: Int)

    fun onLastReadChanged(lastReadDate: Date)

    fun onChannelUpdated(channel: Channel)

    fun onChannelRead(channelUserRead: ChannelUserRead)

    /**
     * The thread parent identifier is typed as a Date, so callers pass a date value here.
     */
    fun onThreadUpdated(threadParentId: Date, threadParentMessage: Message?)

    fun onMessageUpdated(message: Message)

    fun onMessageDeleted(message: Message)

    fun onErrorMessage(messageId: String)

    fun onUserUpdated(user: User)

    fun onInitialized()

    fun onUserPresence(user: User)

    fun onChannelWatch(channel: Channel, isDataLoaded: Boolean, isInitialized: Boolean)

    fun onMembersChanged(members: List<Member>)

    fun onMessagesLoaded(messages: List<Message>, replyingOlderMessages: Boolean)

    fun onMemberRemoved(member: Member)

    /**
     * Unlike the callbacks around it, this returns the implementer's ChannelStateHolder instead of
     * receiving data.
     */
    fun getState(): ChannelStateHolder

    fun onChannelQueried(channel: Channel, request: ChannelQueryRequest)

    /**
     * The payload is nullable, so implementations must handle notifications that carry none.
     */
    fun onNotification(type: String, channel: NotificationPayload?)

    fun onReset()

    fun onEvent(event: ThrowableHolder)

    fun onChannelHidden(channel: Channel)

    fun onReadsChanged(reads: List<ChannelUserRead>)

    fun onOnlineChanged(isOnline: Boolean)
    fun onMessageRead(message: Message)

    /**
     * Default-argument helper: always calls [onMessagesLoaded] with `false`.
     */
    class ChannelEventListenerDefaults {
        companion object {
            /**
             * JvmStatic lets Java callers reach this as a static method on the defaults class, not
             * only through the companion.
             */
            @JvmStatic
            fun replayMessagesDefault(listener: ChannelEventListener, list: List<Message>, replyingOlderMessages: Boolean, mask: Int, marker: Any?) {
                listener.onMessagesLoaded(list, false)
            }
        }
    }
}
