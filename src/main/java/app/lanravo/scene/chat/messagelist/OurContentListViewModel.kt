/*
 * Holds LiveData for a channel, a deep-link message state and a query result. It also offers
 * muteChannel, which runs the repository's mute call in the ViewModel's scope and reports success
 * as a Boolean.
 */
package app.lanravo.scene.chat.messagelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.client.models.Channel
import javax.inject.Inject
import kotlinx.coroutines.launch
import obfuscated.ApiResult
import obfuscated.ChatRepository2
import obfuscated.MuteDuration
import obfuscated.MessageDeepLink
import obfuscated.Resource2

@HiltViewModel
class OurContentListViewModel @Inject constructor(
    private val repository: ChatRepository2
) : ViewModel() {

    val channelResult: MutableLiveData<Resource2<Channel>> = MutableLiveData()

    val userState: MutableLiveData<Resource2<MessageDeepLink>> = MutableLiveData()

    val queryResult: MutableLiveData<Resource2<String>> = MutableLiveData()

    /**
     * Mutes the group [cid] for the chosen [duration] through the backend's muteChannel (the group conversation's
     * mute sheet); [onResult] hears whether it went through.
     */
    fun muteChannel(cid: String, duration: MuteDuration, onResult: (Boolean) -> Unit) {
        // The job is cancelled when the ViewModel is cleared, so onResult may never be called.
        viewModelScope.launch {
            // Any result other than ApiResult.Success is reported as false. The callback runs on
            // viewModelScope's main dispatcher, so it can update views.
            onResult(repository.muteChannel(cid, duration.durationInMills) is ApiResult.Success)
        }
    }

}
