package obfuscated

import androidx.lifecycle.lifecycleScope
import app.lanravo.scene.chat.messagelist.MessageListActivity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Message
import kotlinx.coroutines.launch

/**
 * The group input's send button (written from MessageInputInitializer, which sets it as the input's send listener):
 * a typed text is sent to the group, the field cleared and the messages loaded again; a blank text sends nothing.
 */
class SendClickListener(private val activity: MessageListActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.isBlank()) return
        activity.messageInputViewBinding.messageInput.binding.etMessage.setText("")
        activity.lifecycleScope.launch {
            if (ChatClient.instance().channel(activity.channelId).sendMessage(Message(text = text)).await().isSuccess) {
                activity.refreshChannelMessages()
            }
        }
    }
}
