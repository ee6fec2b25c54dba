package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment

/** The audio thumbnail screen's discard step (its onDiscardCallback), written from AttachmentPickedHandler: closes it. */
class AudioThumbnailCloseListener(
    private val activity: MessageListActivity,
    private val fragment: AddAudioThumbnailFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) activity.supportFragmentManager.popBackStack()
    }
}
