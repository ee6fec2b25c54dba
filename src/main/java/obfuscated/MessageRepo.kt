package obfuscated

import app.lanravo.scene.chat.ChatModels

/**
 * The signed-in app user's chat account, as the chat screens' UserAuthViewModel uses it (written from its callers;
 * the Hilt graph builds it from the app's preferences and the chat service's API): the user as the preferences hold
 * them, the chat user made for them on the chat service (join) and the token their chat session connects with.
 */
class MessageRepo(private val prefs: SharedPreferenceHelper, private val api: ChatApi) {

    /** Lists the chat screens keep in the preferences (the visited channels). */
    val store = PrefsListStore(prefs)

    fun userId(): String = prefs.getString("KEY_USER_ID", "")

    /**
     * Whether the app user is signed in as a guest. The callers read it that way: a chat session is dropped
     * before a new connect when it is true, and the chat counts as ready only when it is false.
     */
    fun isLoggedIn(): Boolean = prefs.getString("KEY_LOGIN_MODE", "") == "guest"

    /** The app user's name, which their chat user shows. */
    fun userName(): String = prefs.getString("KEY_USER_FULLNAME", "")

    /** The chat service's token for the app user; fails when the service gives none. */
    suspend fun chatToken(): String {
        val response = awaitApiResponse(api.getToken("https://chat.example/getToken", ChatModels.TokenRequest(userId())))
        return response.chatAuthToken?.takeIf { response.isSuccess } ?: throw IllegalStateException("No chat token")
    }

    /**
     * Makes the app user a chat user on the chat service, as a group join or a friends' chat needs; the result
     * carries the chat user's id.
     */
    suspend fun join(isJoiningGroup: Boolean): ApiResult<String> = try {
        val response = awaitApiResponse(api.upsertUser(body = ChatModels.TokenRequest(userId())))
        if (response.isSuccess) ApiResult.Success(userId()) else ApiResult.Failure("Unable to join the chat")
    } catch (e: Exception) {
        ApiResult.Failure(e.message)
    }
}
