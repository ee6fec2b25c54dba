/*
 * Holds an immutable chat event record. As a data class, its equality and hashCode cover all eight
 * properties, including the user, member and channel models.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.User

import java.util.Date

public data class NotificationInviteAcceptedEvent(
    val type: String,
    override val createdAt: Date,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    override val user: User,
    val member: Member,
    val channel: Channel,
) : BaseChatEvent(), ChatEvent, Marker12
