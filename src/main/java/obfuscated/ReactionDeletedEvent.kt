/*
 * Value-only event holding the acting user, channel identifiers, message and reaction; createdAt,
 * user and cid fill members inherited from its supertypes.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User
import java.util.Date

public data class ReactionDeletedEvent(
    public val type: String,
    override val createdAt: Date,
    override val user: User,
    override val cid: String,
    public val channelType: String,
    public val channelId: String,
    public val message: Message,
    public val reaction: Reaction,
) : BaseChatEvent(), ChatEvent
