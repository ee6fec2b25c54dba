package obfuscated

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The chat sign-in state that UserAuthViewModel reads (written from its calls): whether the app session is a
 * guest one, the user's name, the id the chat client connects the user with, and the chat join, which connects
 * a guest chat user when the chat client has none (as the chat deep links do through ChatTokenRequest).
 */
class MessageRepo(private val prefs: SharedPreferenceHelper) {

    /** True when the app session is a guest one ("KEY_LOGIN_MODE" is "guest"): its chat runs under a guest login. */
    fun isLoggedIn(): Boolean = prefs.getString("KEY_LOGIN_MODE", "") == "guest"

    /** The signed-in user's full name, blank when none is stored. */
    fun userName(): String = prefs.getString("KEY_USER_FULLNAME", "")

    /** The chat user id of the signed-in app user (the chat stand-in signs users in by id), blank when none. */
    fun chatToken(): String = ChatAuth.chatUserId()

    /**
     * Joins the chat: the connected chat user's id, or, when the client has none, a new guest chat user named
     * after the app user. [isJoiningGroup] tells a group join from another entry; both connect the same way.
     */
    suspend fun join(isJoiningGroup: Boolean): ApiResult<String> {
        val client = ChatClient.instance()
        client.getCurrentUser()?.let { return ApiResult.Success(it.id) }
        val result = ChatTokenRequest(client, null, userName().ifBlank { null }).invoke(CoroutineScope(Dispatchers.IO))
        return if (result.isSuccess) ApiResult.Success(result.data().id)
        else ApiResult.Failure(result.error().message ?: "Unable to join the chat")
    }
}
