/*
 * Immutable chat event recording who stopped typing, in which channel, when, and an optional
 * parent ID.
 */
package obfuscated

import io.getstream.chat.android.client.models.User
import java.util.Date

public data class TypingStopEvent(
    override val type: String,
    override val createdAt: Date,
    override val user: User,
    override val cid: String,
    override val channelType: String,
    override val channelId: String,
    override val parentId: String?,
) : ChatEvent(), UserEvent
