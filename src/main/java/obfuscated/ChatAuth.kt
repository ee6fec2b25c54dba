package obfuscated

import kotlin.Unit
import android.app.Activity
import app.lanravo.revamp.utils.SPUtils
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.ChatError

/**
 * The signed-in user's chat session, as the chat deep links use it: the user's chat id comes from the app-to-chat
 * id map that home loads ("USER_ID_MAP"), and logging in connects that user on the chat client.
 */
object ChatAuth {
    /** The chat id of the signed-in app user, blank when the user has none. */
    fun chatUserId(): String = ChatUserStore.userIdCache.ids[SPUtils.getUserId()] ?: ""

    /** Makes sure the chat client stands before a login. */
    fun connect() {
        ChatClient.instance()
    }

    fun isConnected(): Boolean = ChatClient.isInitialized() && ChatClient.instance().getCurrentUser() != null

    /** Connects [chatUserId] on the chat client; the outcome is handed on on [activity]'s UI thread. */
    fun login(chatUserId: String, onSuccess: () -> Unit, onFailure: (ChatError) -> Unit, activity: Activity) {
        ChatClient.instance().connectUser(User(id = chatUserId)).enqueue { result ->
            activity.runOnUiThread { if (result.isSuccess) onSuccess() else onFailure(result.error()) }
        }
    }
}
