/*
 * Fetches the channel for the view model's channelId and publishes the outcome to membersResult.
 * It switches to the main dispatcher before each write, so observers get the update on the UI
 * thread.
 */
package obfuscated

import app.lanravo.scene.chat.createchannel.addmembers.AddMemberViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddMemberViewModel.loadChannel() {
    when (val result = repository.fetchChannel(channelId)) {
        is ApiResult.Success -> withContext(Dispatchers.Main) {
            val channel = result.data
            // The details carry the channel's cid, name and image, plus its "desc" and "group_url"
            // extra-data strings.
            membersResult.value = Resource2.Success(
                ChannelDetails(
                    channel.cid,
                    channel.name,
                    channel.image,
                    channel.extraData.getStringValue("desc"),
                    channel.extraData.getStringValue("group_url"))
            )
        }

        is ApiResult.Failure -> withContext(Dispatchers.Main) {
            membersResult.value = Resource2.Failure(result.error)
        }
    }
}
