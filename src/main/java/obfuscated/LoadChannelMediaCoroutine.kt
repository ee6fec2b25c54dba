package obfuscated

import app.lanravo.scene.chat.media.ChatMediaViewModel

import io.getstream.chat.android.client.models.Attachment
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the media of a channel and publishes it, or an error when there is none, to the view model.
 */
class LoadChannelMediaCoroutine(
    private val viewModel: ChatMediaViewModel,
    private val channelId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.mediaUseCase.fetchAttachments(channelId)
        if (result is ApiResult.Success) {
            val media = result.data as List<*>
            // An empty list is reported as an error, so observers see "No Media Present" rather
            // than an empty success.
            if (media.isNotEmpty()) {
                viewModel.attachmentsResult.value = Resource2.Success(media as List<Attachment>)
            } else {
                viewModel.attachmentsResult.value = Resource2.Error("No Media Present")
            }
        } else if (result is ApiResult.Failure) {
            viewModel.attachmentsResult.value = Resource2.Error(result.message)
        }
    }
}
