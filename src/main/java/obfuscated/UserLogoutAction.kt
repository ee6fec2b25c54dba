/*
 * Run when a user logs out, it tears down per-user state. This covers the interceptor's running
 * jobs and queued work, pending users, channel and thread state in both stores, global and sync
 * state, the event handler and the cached offline plugin.
 */
package obfuscated

import androidx.work.WorkManager
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserLogoutAction(
    private val sendMessageInterceptor: SendMessageInterceptor,
    private val chatClient: ChatClient,
    private val stateRegistry: StateRegistry,
    private val logic: ChannelSyncStore,
    private val globalState: GlobalState,
    private val scope: CoroutineScope,
    private val eventHandler: ChatUserListener,
    private val offlinePluginFactory: OfflinePluginFactory,
    private val syncManager: SyncManager,
) : (User?) -> Unit {
    override fun invoke(p1: User?) {
        // Stop running jobs and queued work of the interceptor
        sendMessageInterceptor.jobs.values.forEach { it.cancel(null) }
        sendMessageInterceptor.workIds.values.forEach { workId ->
            WorkManager.getInstance(sendMessageInterceptor.context).cancelWorkById(workId)
        }
        chatClient.pendingUsers.clear()
        // The registry's job is cancelled before its maps are cleared and its instance is set to
        // null.
        Jobs.cancelJob(stateRegistry.job)
        stateRegistry.queryChannels.clear()
        stateRegistry.channels.clear()
        stateRegistry.threads.clear()
        StateRegistry.instance = null
        logic.queryChannels.clear()
        logic.channels.clear()
        logic.threads.clear()
        ChannelSyncStore.instance = null
        globalState.clearState()
        // syncManager.clearState runs as a coroutine in scope, so it may finish after invoke
        // returns and after the steps below.
        scope.launch {
            syncManager.clearState()
        }
        eventHandler.clear()
        offlinePluginFactory.cachedPlugin = null
    }
}
