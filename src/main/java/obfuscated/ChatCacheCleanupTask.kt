package obfuscated

import app.lanravo.revamp.application.Selravo
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run at logout on the IO dispatcher: deletes the chat SDK's offline databases
 * ("stream_chat_database_<userId>"), so the next user starts with no cached channels or messages.
 */
class ChatCacheCleanupTask(private val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = Selravo.getContext()
        for (name in context.databaseList()) {
            if (name.startsWith("stream_chat_database")) {
                context.deleteDatabase(name)
            }
        }
    }
}
