/*
 * Takes a message id, logs a message item click with the id looked up through the view model on
 * the IO dispatcher, then resets the input hint.
 */
package obfuscated

import androidx.lifecycle.lifecycleScope
import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.selravo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MessageJumpHandler(private val activity: MessageListActivity) :
  Function1<String, Unit> {
  override operator fun invoke(messageId: String) {
    activity.lifecycleScope.launch(Dispatchers.IO) {
      with(MessageListActivity) {
        logMessageItemClick(
          activity,
          null,
          null,
          activity.interactionViewModel.getMessageById(messageId)?.id.orEmpty()
        )
      }
      // The view is changed only after switching to the main thread.
      withContext(Dispatchers.Main) {
        activity.messageInputViewBinding.messageInput.binding.messageEditText.hint =
          activity.getString(R.string.title_message)
      }
    }
  }
}
