/*
 * Reacts to an attachment picked in the message list. An mp3 opens a fragment for adding a
 * thumbnail before sending, and any other file is uploaded at once. The thumbnail pick listener
 * and the result callback get the same ObjectRef, so a value one stores can be read by the other.
 * The discard listener gets only the activity and the fragment.
 */
package obfuscated

import android.os.Bundle
import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment
import app.lanravo.scene.chat.messagelist.attachment.AttachmentMetaData
import app.lanravo.scene.chat.toChannelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttachmentPickedHandler(private val activity: MessageListActivity) : (AttachmentMetaData) -> Unit {
    /**
     * hideAttachmentSelection is called as soon as launch returns and does not wait for the
     * coroutine body to run.
     */
    override fun invoke(attachmentMetadata: AttachmentMetaData) {
        activity.scopeFor().launch(Dispatchers.Main) {
            val path = attachmentMetadata.file.toString()
            // The type is judged only by the last three characters of the path, case-sensitive:
            // "song.mp3" matches and "song.MP3" does not.
            val isMp3 = path.substring(path.length - 3) == "mp3"
            if (isMp3) {
                val data = attachmentMetadata
                // Shared holder for the thumbnail chosen in the fragment
                val thumbnailRef = kotlin.jvm.internal.Ref.ObjectRef<String>()
                val fragment = AddAudioThumbnailFragment()
                fragment.onSendCallback = AudioThumbnailPickListener(thumbnailRef, fragment, activity)
                fragment.onDiscardCallback = AudioThumbnailCloseListener(activity, fragment)
                fragment.resultListener = AttachmentSelectionCallback2(activity, data, thumbnailRef)
                // The fragment gets the attachment and the current channel's view model as
                // parcelables under the keys "AttachmentMetaData" and "channelModel".
                val bundle = Bundle()
                bundle.putParcelable("AttachmentMetaData", data)
                val channel = activity.currentChannel()!!
                bundle.putParcelable("channelModel", channel.toChannelViewModel())
                fragment.arguments = bundle
                val transaction = activity.supportFragmentManager.beginTransaction()
                // The fragment replaces the container's content and goes on the back stack, so
                // Back returns to the previous content.
                transaction.replace(app.selravo.R.id.container, fragment, "AddAudioThumbnailFragment")
                transaction.addToBackStack(null)
                transaction.commit()
            } else {
                // Files other than mp3 skip the thumbnail step and are uploaded with a null third
                // argument.
                MessageListActivity.uploadAttachment(activity, attachmentMetadata, null)
            }
        }
        activity.hideAttachmentSelection()
    }
}
