package app.lanravo.scene.chat.createchannel.channelproperty

import app.lanravo.scene.chat.ChatModels
import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.client.models.Channel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import obfuscated.ApiResult
import obfuscated.ContactSyncAnalytics
import obfuscated.ExceptionLoggingJob
import obfuscated.GroupChatRepository
import obfuscated.LiveDataEvent
import obfuscated.PlaybackCallback
import androidx.lifecycle.MutableLiveData
@HiltViewModel
class ChannelPropertyViewModel @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
    private val playbackCallback: PlaybackCallback,
    private val contactSyncAnalytics: ContactSyncAnalytics
) : ViewModel() {

    val loadingState = MutableLiveData<LiveDataEvent<Boolean>>()
    val errorMessage = MutableLiveData<LiveDataEvent<String>>()
    var job: ExceptionLoggingJob? = null
    val channel = MutableLiveData<LiveDataEvent<Channel>>()
    val channelName = MutableLiveData<LiveDataEvent<String>>()
    val suggestedFriends = MutableLiveData<LiveDataEvent<List<ChatModels.FriendItemResponse>>>()

    /**
     * Each call starts its own request without cancelling earlier ones, so overlapping calls
     * publish results in completion order.
     */
    fun loadSuggestedFriends() {
        // Loading is published before the coroutine starts, so observers see it ahead of any
        // Success or Failure.
        suggestedFriends.postValue(LiveDataEvent.Loading())
        // The request runs on IO and stops if the ViewModel is cleared, because viewModelScope is
        // cancelled then.
        viewModelScope.launch(Dispatchers.IO) {
            val result = groupChatRepository.getSuggestedFriends()
            when (result) {
                is ApiResult.Success -> {
                    // Only selravoUsers from the response is published.
                    withContext(Dispatchers.Main) {
                        suggestedFriends.postValue(
                            LiveDataEvent.Success(result.value.selravoUsers)
                        )
                    }
                }
                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    suggestedFriends.postValue(LiveDataEvent.Failure(result.error))
                }
            }
        }
    }
}
