/*
 * Binds MessageInputFieldView.cancelCustomAttachment to a view instance as an (Attachment) -> Unit
 * callback; invoking it drops the attachment from v and from the adapter's list, then notifies the
 * adapter.
 */
package obfuscated

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.ui.message.input.internal.MessageInputFieldView
import kotlin.jvm.internal.FunctionReference

class CancelCustomAttachmentReference(receiver: Any?) : FunctionReference(
    1,
    receiver,
    MessageInputFieldView::class.java,
    "cancelCustomAttachment",
    "cancelCustomAttachment(Lio/getstream/chat/android/client/models/Attachment;)V",
    0
), (Attachment) -> Unit {

    override fun invoke(p0: Attachment) {
        val receiver = this.receiver as MessageInputFieldView
        receiver.v = receiver.v - p0
        val adapter = receiver.s
        // The index is read before removal so the adapter is told the position the attachment
        // held; an absent attachment gives -1.
        val index = adapter.attachments.indexOf(p0)
        adapter.attachments.remove(p0)
        adapter.notifyItemRemoved(index)
        if (receiver.v.isEmpty()) {
            receiver.c()
        }
        receiver.i()
    }
}
