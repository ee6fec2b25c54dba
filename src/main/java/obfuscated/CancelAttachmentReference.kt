/*
 * Wraps a receiver as a one-argument function reference that forwards each AttachmentMetaData2 to
 * MessageInputFieldView.a, with the receiver cast to MessageInputFieldView.
 */
package obfuscated

import io.getstream.chat.android.ui.message.input.internal.MessageInputFieldView

class CancelAttachmentReference(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MessageInputFieldView::class.java, "cancelAttachment",
        "cancelAttachment(Lcom/qualerex/sdk/chat/model/AttachmentMetaData;)V", 0
    ),
    Function1<AttachmentMetaData2, Unit> {
    override fun invoke(p1: AttachmentMetaData2) {
        MessageInputFieldView.a(this.receiver as MessageInputFieldView, p1)
    }
}
