/*
 * Event holding a user, a member, the channel type and id, and cid; createdAt, cid and user
 * override inherited event members.
 */
package obfuscated

import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.User
import java.util.Date

public data class NotificationInvitedEvent(
    public val type: String,
    override val createdAt: Date,
    override val cid: String,
    public val channelType: String,
    public val channelId: String,
    override val user: User,
    public val member: Member,
) : ChatEvent(), UserEvent
