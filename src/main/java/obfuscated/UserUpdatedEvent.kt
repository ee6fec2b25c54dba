/*
 * Chat event carrying a user whose data changed, along with its type and creation time.
 */
package obfuscated

import io.getstream.chat.android.client.models.User

import java.util.Date

public data class UserUpdatedEvent(
	val type: String, 
	override val createdAt: Date, 
	override val user: User
) : Event(), ChatEvent {
    override fun toString() : String { return "UserUpdatedEvent(type=$type, createdAt=$createdAt, user=$user)" }
}
