/*
 * Shows, hides or fills the pinned-message bar as the observed message changes. A null message
 * hides the bar. The first non-null message registers PinnedMessageListener with that message and
 * inflates the view stub, and later messages rebind the already inflated view directly.
 */
package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.databinding.ItemPinnedMessageBinding
import app.lanravo.scene.chat.messagelist.MessageListActivity
import io.getstream.chat.android.client.models.Message

class PinnedMessageObserver(private val activity: MessageListActivity) : Observer<Message?> {

    override fun onChanged(message: Message?) {
        if (message == null) {
            activity.binding.pinnedHolder.binding?.root?.apply { visibility = View.GONE }
        } else {
            if (!activity.binding.pinnedHolder.isInflated) {
                // The listener is set before inflate() so that it receives the inflation done for
                // this message.
                activity.binding.pinnedHolder.setOnInflateListener(PinnedMessageListener(
                    activity, message
                ))
                activity.binding.pinnedHolder.viewStub?.inflate()
                activity.binding.pinnedHolder.binding?.root?.apply { visibility = View.VISIBLE }
            } else {
                activity.bindAttachmentPreview(
                    activity.binding.pinnedHolder.binding as ItemPinnedMessageBinding, message
                )
                activity.binding.pinnedHolder.binding?.root?.apply { visibility = View.VISIBLE }
            }
        }
    }
}
