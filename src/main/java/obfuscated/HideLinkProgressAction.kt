package obfuscated

import android.view.View

import io.getstream.chat.android.ui.message.list.adapter.view.internal.LinkAttachmentView

/**
 * An action that hides the progress indicator in the Link Attachment User Interface.
 *
 * @param view The Link Attachment View that this action applies to.
 */
class HideLinkProgressAction(private val view: LinkAttachmentView) : () -> Unit {
    /**
     * Hides the progress indicator in the Link Attachment User Interface.
     */
    override fun invoke() {
        // GONE, not INVISIBLE, so the bar no longer takes layout space.
        view.binding.progressBar.visibility = View.GONE
    }
}
