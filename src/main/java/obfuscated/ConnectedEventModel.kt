/*
 * Connection event carrying the current user, which it also reports as the provider's user.
 */
package obfuscated

import io.getstream.chat.android.client.models.User

import java.util.Date

data class ConnectedEvent(
    val type: String,
    override val createdAt: Date,
    val me: User,
    val connectionId: String,
) : Event(), ChatUserProvider {
    override val user: User
        get() = me
}
