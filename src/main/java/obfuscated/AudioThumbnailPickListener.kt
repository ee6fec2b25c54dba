package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment
import kotlin.jvm.internal.Ref

/**
 * The audio thumbnail screen's send step (its onSendCallback), written from AttachmentPickedHandler: keeps the
 * picked thumbnail's cached file in [thumbnailRef] for the upload and closes the screen on the main thread.
 */
class AudioThumbnailPickListener(
    private val thumbnailRef: Ref.ObjectRef<String>,
    private val fragment: AddAudioThumbnailFragment,
    private val activity: MessageListActivity,
) : () -> Unit {
    override fun invoke() {
        thumbnailRef.element = fragment.thumbnail?.path
        activity.runOnUiThread { activity.supportFragmentManager.popBackStack() }
    }
}
