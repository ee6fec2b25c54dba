package obfuscated

import app.lanravo.scene.chat.channeldetails.ChannelDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the new channel description and posts the outcome on the main thread.
internal class ChannelDescriptionUpdate(
    private val viewModel: ChannelDetailsViewModel,
    private val newDescription: String
) {
    /**
     * The repository call runs on the caller's dispatcher; only the assignments of the result
     * switch to the main thread.
     */
    suspend fun run() {
        val result = viewModel.repository.updateDescription(newDescription)
        when (result) {
            is ApiResult.Success -> {
                // Both outcomes are assigned to descriptionResult on the main thread, so observers
                // see either the new description or the error.
                withContext(Dispatchers.Main) {
                    viewModel.descriptionResult.value = Resource2.Success(newDescription)
                }
            }
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    viewModel.descriptionResult.value = Resource2.Failure(result.error)
                }
            }
        }
    }
}
