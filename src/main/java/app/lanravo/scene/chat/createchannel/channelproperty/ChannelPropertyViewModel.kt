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
import obfuscated.ChannelVisibility
import obfuscated.Resource2
@HiltViewModel
class ChannelPropertyViewModel @Inject constructor(
    val groupChatRepository: GroupChatRepository,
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

    // Written from the callers of the group details input: the name check that ChannelNameObserver shows,
    // the created channel that ChannelEventObserver (case 0) hands on, and the group's cid once it is ready
    // (after its picture, if any, is uploaded by UpdateChannelPropertyBlock).
    val nameCheck = MutableLiveData<Resource2<Boolean>>()
    val createdChannel = MutableLiveData<Resource2<Channel>>()
    val channelState = MutableLiveData<Resource2<String>>()

    /** Whether a group of [visibility] named [name] stands already (true when taken), through the repository's search. */
    fun checkChannelName(visibility: ChannelVisibility, name: String) {
        nameCheck.value = Resource2.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = groupChatRepository.searchChannels(visibility, name)) {
                is ApiResult.Success -> nameCheck.postValue(Resource2.Success(result.data.isNotEmpty()))
                is ApiResult.Failure -> nameCheck.postValue(Resource2.Failure(result.message))
            }
        }
    }

    /** Creates the group through the repository. */
    fun createChannel(visibility: ChannelVisibility, name: String, description: String) {
        createdChannel.value = Resource2.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = groupChatRepository.createGroup(visibility, name, description)) {
                is ApiResult.Success -> createdChannel.postValue(Resource2.Success(result.data))
                is ApiResult.Failure -> createdChannel.postValue(Resource2.Failure(result.message))
            }
        }
    }
}
