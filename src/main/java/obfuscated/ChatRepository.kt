/*
 * Declares channel operations: a suspending query that reports through a LoadResult, a suspending
 * create, and a create that does not suspend.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.User

interface ChatRepository {
    suspend fun queryChannel(
        channelType: String,
        channelId: String,
        customDataMap: List<String>,
        loadResult: LoadResult<Channel>
    )

    suspend fun createChannel(
        channelType: String,
        channelId: String,
        customDataMap: List<String>,
        users: Map<String, Any>,
        channelName: User,
    )

    /**
     * Callers need no coroutine for this function, and the outcome comes back as the returned
     * LoadResult<Unit>.
     */
    fun createChannelAsync(
        channelType: User?,
        channelId: String,
        customDataMap: List<String>,
    ): LoadResult<Unit>
}
