/*
 * Uploads a local image through the view model's repository and reports success data or the
 * failure's error to the view model. Run invoke from a coroutine, because the upload runs on the
 * caller's dispatcher.
 */
package obfuscated

import app.lanravo.scene.chat.channeldetails.ChannelDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the result of uploading localImagePath to model.avatarResult.
 */
class ChannelImageLoadJob(
    private val model: ChannelDetailsViewModel,
    private val localImagePath: String
) {
    suspend fun invoke() {
        when (val result = model.repository.uploadImage(localImagePath)) {
            is ApiResult.Success -> {
                // Both branches switch to the main dispatcher only to set the value.
                withContext(Dispatchers.Main) {
                    model.avatarResult.setValue(Resource2.Success(result.data))
                }
            }
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    model.avatarResult.setValue(Resource2.Failure(result.error))
                }
            }
        }
    }
}
