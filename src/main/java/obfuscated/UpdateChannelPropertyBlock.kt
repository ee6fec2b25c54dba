package obfuscated

import app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (ChannelEventObserver, case 0): once the group is created with a picture chosen, the
 * picture at [localImagePath] is uploaded and set as the group's image; then the group's [cid] goes on as the
 * view model's channel state (a failed upload posts its message instead).
 */
class UpdateChannelPropertyBlock(
    private val viewModel: ChannelPropertyViewModel,
    private val channelType: ChannelVisibility,
    private val localImagePath: String,
    private val cid: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.groupChatRepository.uploadGroupImage(channelType, localImagePath)) {
            is ApiResult.Success -> viewModel.channelState.postValue(Resource2.Success(cid))
            is ApiResult.Failure -> viewModel.channelState.postValue(Resource2.Failure(result.message))
        }
    }
}
