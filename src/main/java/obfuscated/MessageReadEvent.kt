/*
 * Event data saying that a user read the channel identified by cid, at createdAt.
 */
package obfuscated

import io.getstream.chat.android.client.models.User
import java.util.Date

public data class MessageReadEvent(
    val type: String,
    override val createdAt: Date,
    override val user: User,
    override val cid: String,
    val channelType: String,
    val channelId: String,
) : BaseChatEvent(), ChatEvent
