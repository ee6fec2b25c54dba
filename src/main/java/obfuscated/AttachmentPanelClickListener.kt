package obfuscated

import android.view.View
import app.lanravo.scene.chat.messagelist.MessageListActivity

/**
 * The group input's attachment button (MessageInputInitializer's `AttachmentClickListener(activity)`; that name is
 * held by the message list's attachment-click listener of another version): shows or hides the attachment panel.
 */
class AttachmentPanelClickListener(private val activity: MessageListActivity) : () -> Unit {
    override fun invoke() {
        val panel = activity.messageInputViewBinding.attachmentBinding.root
        panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
