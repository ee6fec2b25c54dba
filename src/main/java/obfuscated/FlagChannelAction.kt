/*
 * Adds a suspending extension on the message list view model that flags a channel through its API
 * service and reports the outcome as a view event. The request is built and awaited on the IO
 * dispatcher, and each viewEvents update is switched onto the main dispatcher.
 */
package obfuscated

import app.lanravo.scene.chat.ChatModels
import app.lanravo.scene.chat.messagelist.MessageListInteractionViewModel
import io.getstream.chat.android.client.models.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MessageListInteractionViewModel.flagChannel(channel: Channel, userId: String) =
    withContext(Dispatchers.IO) {
        try {
            val flagChannelCall = this@flagChannel.apiService.postFlagChannel(
                "https://chat.example/flagChannel",
                ChatModels.FlagChannelRequest(
                    channelId = channel.cid,
                    userId = userId
                )
            )

            // Suspends until the call completes. A result that is not a BaseResponse makes the
            // cast throw, which lands in the catch below.
            val response = flagChannelCall.await() as ChatModels.BaseResponse
            withContext(Dispatchers.Main) {
                // Success emits OpenEvent, and any other response emits FailureEvent.
                if (response.isSuccess()) {
                    this@flagChannel.viewEvents.setValue(
                        MessageListInteractionViewModel.ViewEvent.OpenEvent
                    )
                } else {
                    this@flagChannel.viewEvents.setValue(
                        MessageListInteractionViewModel.ViewEvent.FailureEvent
                    )
                }
            }
        } catch (e: Exception) {
            e.message
            this@withContext.run {
                withContext(Dispatchers.Main) {
                    this@flagChannel.viewEvents.setValue(
                        MessageListInteractionViewModel.ViewEvent.FailureEvent
                    )
                }
            }

        }
    }
