/*
 * Picks the channel message with the highest timestamp among those that pass visibility filters,
 * for use as its last message.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

/**
 * Keeps undeleted, non-silent regular or system messages that carry a created time, and drops
 * shadowed ones unless the current user sent them; returns null when none remain.
 */
fun Channel.getLastMessage(): Message? {
    return messages
        .asSequence()
        .filter { message -> message.createdAt != null || message.createdLocallyAt != null }
        .filter { message -> message.deletedAt == null }
        .filter { message -> !message.silent }
        .filter { message -> UserUtils.isCurrentUser(message.user) || !message.shadowed }
        .filter { message ->
            message.type == "regular" || message.type == "system"
        }
        .maxByOrNull { message -> ChatUiHelperHolder.getMessageTimestamp(message) }
}
