package obfuscated

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient

/**
 * Makes the group confirmation's [ChatGroupActionViewModel] for [channelId] (stood nowhere; its caller passes
 * null for the chat client, which then is the app's [ChatClient.instance]).
 */
class ChatGroupActionViewModelFactory(private val channelId: String, private val chatClient: ChatClient?) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChatGroupActionViewModel(channelId, chatClient) as T
}
