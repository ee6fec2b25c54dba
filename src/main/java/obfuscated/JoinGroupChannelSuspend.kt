/*
 * Queries a channel by its type and id, suspending until the result arrives. It then posts Success
 * with the given cid, or a generic Failure, to the view model's join data and logs the error on
 * failure.
 */
package obfuscated

import app.lanravo.scene.chat.groups.GroupChatViewModel

suspend fun joinGroupChannelSuspend(
    channelClient: ChannelHandle,
    groupChatViewModel: GroupChatViewModel,
    cid: String
) {
    val joinResult = channelClient.client.queryChannel(
        channelClient.channelType,
        channelClient.channelId,
    ).await()

    if (joinResult.isSuccess()) {
        groupChatViewModel.joinChannelData.value =
            ResultState.Success(cid)
    } else {
        groupChatViewModel.joinChannelData.value =
            ResultState.Failure("Oops Something went wrong")
        joinResult.logError()
    }
}
