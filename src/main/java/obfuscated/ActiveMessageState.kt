package obfuscated

import io.getstream.chat.android.client.models.Message

/**
 * Holds information about the current active message.
 */
class ActiveMessageState {
    /**
     * Holds the latest list action; only a MessageSelected value counts as an active message.
     */
    private val messageSubject = MessageSubject<MessageListAction>()

    /** API for subscribing for active [Message] state. */
    val messageFlow: DurationObservable<MessageListAction> = DurationObservable(messageSubject)

    /**
     * API for retrieving the active message.
     *
     * @return The active [Message].
     */
    fun getActiveMessage(): Message? =
        messageSubject.value.get().let { state ->
            when (state) {
                is MessageListAction.MessageSelected -> state.state.message
                else -> null
            }
        }

    /** @return [true] if there is an active [Message] or [false] otherwise. */
    fun hasActiveMessage(): Boolean = getActiveMessage() != null

    /** Makes [message] the active [Message] (the group conversation's long press). */
    fun setActiveMessage(message: Message) {
        messageSubject.accept(MessageListAction.MessageSelected(MessageItem(message)))
    }

    /** Clears the current active [Message]. */
    fun clearActiveMessage() {
        // Until another MessageSelected arrives, getActiveMessage returns null and
        // hasActiveMessage returns false.
        messageSubject.accept(MessageListAction.DefaultAction)
    }
}
