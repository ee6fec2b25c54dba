/*
 * Chat event carrying the unbanned user, with its type and creation time.
 */
package obfuscated

import io.getstream.chat.android.client.models.User
import java.util.Date

data class GlobalUserUnbannedEvent(
    val type: String,
    override val createdAt: Date,
    override val user: User
) : ChatEvent(), UserEvent
