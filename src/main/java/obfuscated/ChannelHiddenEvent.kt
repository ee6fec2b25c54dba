/*
 * Immutable record of a hidden-channel event, carrying the channel's cid, type and id, the user,
 * the creation time and a clearHistory flag.
 */
package obfuscated

import io.getstream.chat.android.client.models.User
import java.util.Date

public data class ChannelHiddenEvent(
    val type: String,
    override val createdAt: Date,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    override val user: User,
    val clearHistory: Boolean,
) : BaseChatEvent(), EventWithUser
