package obfuscated

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.ChatEvent

/**
 * The leave/delete group confirmation's view model (stood nowhere; written from its caller,
 * ChatGroupActionConfirmationFragment, which closes whenever [actionResult] emits): it hears the chat's
 * "member.removed" and "channel.deleted" events of the group [channelId], so the dialog closes once the host's
 * leave or delete has gone through.
 */
class ChatGroupActionViewModel(private val channelId: String, chatClient: ChatClient?) : ViewModel() {

    val actionResult = MutableLiveData<ChatEvent>()

    private val subscription = (chatClient ?: ChatClient.instance())
        .subscribeFor("member.removed", "channel.deleted") { event ->
            if (event.cid == channelId) actionResult.postValue(event)
        }

    override fun onCleared() {
        subscription.dispose()
    }
}
