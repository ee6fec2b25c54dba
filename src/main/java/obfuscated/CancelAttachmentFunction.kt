/*
 * Adapts a MessageInputFieldView into a one-argument function that passes each Attachment3 it
 * receives to cancelAttachment.
 */
package obfuscated

import io.getstream.chat.android.ui.message.input.internal.MessageInputFieldView

internal class CancelAttachmentFunction(
    private val receiver: MessageInputFieldView,
) : Function1<Attachment3, Unit> {
    override fun invoke(attachment: Attachment3) {
        receiver.cancelAttachment(attachment)
    }
}
