/*
 * When the audio thumbnail fragment reports a result, uploads the attachment with its metadata and
 * the string held in resultHolder at that moment, not at construction.
 */
package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment
import app.lanravo.scene.chat.messagelist.attachment.AttachmentMetaData
import kotlin.jvm.internal.Ref

class AttachmentSelectionCallback2(
    val activity: MessageListActivity,
    val metaData: AttachmentMetaData,
    val resultHolder: Ref.ObjectRef<String>
) : AddAudioThumbnailFragment.ResultListener {

    override fun onResult() {
        MessageListActivity.uploadAttachment(activity, metaData, resultHolder.element)
    }
}
