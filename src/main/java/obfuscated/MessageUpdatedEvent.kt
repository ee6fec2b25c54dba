/*
 * Event that carries an updated Message with its channel type, id and cid, the user and creation
 * time, overriding the inherited createdAt, user and cid.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import java.util.Date

data class MessageUpdatedEvent(
    val type: String,
    override val createdAt: Date,
    override val user: User,
    override val cid: String,
    val channelType: String,
    val channelId: String,
    val message: Message,

) : BaseChatEvent(), ChatEvent
