/*
 * Holds a chat event reporting a Member added to a channel, with the channel's cid, type and id,
 * the acting user and the time.
 */
package obfuscated

import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.User
import java.util.Date

data class MemberAddedEvent(
    val type: String,
    override val createdAt: Date,
    override val user: User,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    val member: Member
) : BaseChatEvent(), ChatEvent
