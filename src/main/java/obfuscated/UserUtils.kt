package obfuscated

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User

/**
 * Chat user checks against the user the chat client is connected as.
 */
object UserUtils {
    /** Whether [user] is the connected chat user (false while no user is connected). */
    @JvmStatic
    fun isCurrentUser(user: User?): Boolean {
        val current = ChatClient.instance().getCurrentUser() ?: return false
        return user?.id == current.id
    }
}
