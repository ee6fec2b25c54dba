package obfuscated

import android.view.View
import app.lanravo.revamp.activity.HomeGenericActivity
import io.getstream.chat.android.client.ChatClient
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the chat tab's dot when the chat user has unread messages, and remembers it in
 * "show_chat_dot" for the next start.
 */
class UnreadChatsTask(
    private val prefs: SharedPreferenceHelper,
    private val activity: HomeGenericActivity,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val unread = ChatClient.instance().getCurrentUser()?.totalUnreadCount ?: 0
        if (unread > 0) {
            prefs.putBoolean("show_chat_dot", true)
            activity.binding.chatDot.visibility = View.VISIBLE
        }
    }
}
