package obfuscated

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/**
 * Connects a guest chat user on [client] (for users with no chat account of their own): the given id and name,
 * or a new guest id when none is given.
 */
class ChatTokenRequest(private val client: ChatClient, private val userId: String?, private val userName: String?) :
    suspend (CoroutineScope) -> Result<User> {
    override suspend fun invoke(scope: CoroutineScope): Result<User> {
        val guest = User(id = userId ?: UUID.randomUUID().toString(), name = userName ?: "", role = "guest")
        return client.connectUser(guest).await()
    }
}
