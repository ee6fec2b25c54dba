package obfuscated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel

/**
 * The one-to-one chat screen's channel (stood nowhere in the tree; written from its callers: the
 * activity observes it to bind the header, the input actions read the loaded channel to send to).
 * Watches the channel [cid] once and posts it; a failed watch leaves [channel] empty.
 */
class FriendGameViewModel(
    private val cid: String,
    chatClient: ChatClient = ChatClient.instance()
) : ViewModel() {
    private val channelData = MutableLiveData<Channel>()
    val channel: LiveData<Channel> = channelData

    init {
        chatClient.channel(cid).watch().enqueue { result ->
            if (result.isSuccess) {
                channelData.postValue(result.data())
            }
        }
    }
}
