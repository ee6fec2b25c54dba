package obfuscated

import app.lanravo.scene.chat.media.ChatMediaViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the media of a channel and publishes it, or an error when there is none, to the view model.
 */
class LoadChannelMediaCoroutine(
    private val viewModel: ChatMediaViewModel,
    private val channelId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.mediaRepository.fetchChannelMedia(channelId)
        if (result is ApiResult.Success) {
            val media = result.data as List<*>
            // An empty list is reported as an error, so observers see "No Media Present" rather
            // than an empty success.
            if (media.isNotEmpty()) {
                viewModel.mediaState.set(UiState.Success(media))
            } else {
                viewModel.mediaState.set(UiState.Error("No Media Present"))
            }
        } else if (result is ApiResult.Error) {
            viewModel.mediaState.set(UiState.Error(result.message))
        }
    }
}
