/*
 * Fetches channel data from the view model's repository and maps its trending channels to
 * entities, using an empty list when there are none. It then posts either that success or the
 * error to suggestedChannels on Dispatchers.Main, so the caller may run it off the main thread.
 */
package obfuscated

import app.lanravo.scene.chat.ChatModels
import app.lanravo.scene.chat.toChannelEntity
import app.lanravo.scene.chat.groups.GroupChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GroupChatViewModel.loadTrendingChannels() {
    when (val result = repository.loadChannelData()) {
        is ApiResult.Success -> {
            // The cast throws ClassCastException if the success data is not ChannelData.
            val channelEntities = (result.data as ChatModels.ChannelData).trendingChannels?.map { it.toChannelEntity() } ?: emptyList()
            withContext(Dispatchers.Main) {
                suggestedChannels.value = Resource2.Success(channelEntities)
            }
        }
        is ApiResult.Failure -> {
            withContext(Dispatchers.Main) {
                suggestedChannels.value = Resource2.Failure(result.error)
            }
        }
    }
}
