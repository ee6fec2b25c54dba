/*
 * Carries a channel-truncated notification: the channel, its cid with type and id split out, and
 * unread totals, exposed through HasCid.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel

import java.util.Date

public data class NotificationChannelTruncatedEvent(
    public val type: String,
    override val createdAt: Date,
    override val cid: String,
    public val channelType: String,
    public val channelId: String,
    public val channel: Channel,
    public val totalUnreadCount: Int,
    public val unreadChannels: Int,
) : BaseChatEvent(), HasCid
