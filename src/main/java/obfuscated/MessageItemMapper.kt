/*
 * Turns one chat message, given the current user, a mode flag, earlier senders and an options
 * config, into option items.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User

interface MessageItemMapper {
    fun mapMessage(
        message: Message,
        currentUser: User?,
        isUserMode: Boolean,
        previousMessageSenders: Set<String?>,
        todayDateForCommentsProvider: MessageOptionsConfig
    ): List<MessageOptionItem>
}
