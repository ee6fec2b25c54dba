package obfuscated

import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.User
import java.util.Date

/**
 * Event that indicates a member has been removed from a channel.
 *
 * @param type The event type.
 * @param createdAt The date of the event creation.
 * @param user The user of the event.
 * @param cid The full channel id.
 * @param channelType The type of the channel.
 * @param channelId The ID of the channel.
 * @param member The removed [Member].
 */
public data class MemberRemovedEvent(
    val type: String,
    override val createdAt: Date,
    override val user: User,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    val member: Member,
) : ChatEvent, BaseEvent()
