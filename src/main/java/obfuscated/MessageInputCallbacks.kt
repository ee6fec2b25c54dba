/*
 * Forwards input field events to a MessageInputView; text changes set or clear the max-length
 * error, run a link check, notify T and U, and start or cancel the pending text update job.
 */
package obfuscated

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.message.input.MessageInputView
import io.getstream.chat.android.ui.message.input.internal.MessageInputFieldView

internal class MessageInputCallbacks(private val messageInputView: MessageInputView) : MessageInputFieldView.a_2 {

    /**
     * Attachment selections, like mode changes in d, only call D on the view.
     */
    override fun a(selectedCustomAttachments: List<Attachment>) {
        messageInputView.D()
    }

    override fun b(selectedAttachments: List<Attachment3>) {
        messageInputView.D()
    }

    override fun c(messageText: String) {
        val maxLength = messageInputView.W
        // The error is set when C returns true and cleared otherwise, with W as the limit in its
        // text; j0 must hold a DefaultMaxLengthHandler or the cast throws.
        val lengthExceeded = messageInputView.C()
        // The max length handler holds the view whose input shows the error
        val handlerView = (messageInputView.j0 as DefaultMaxLengthHandler).view
        handlerView.I.i.binding.d.error = if (lengthExceeded) handlerView.context.getString(R.string.stream_ui_message_input_error_max_length, maxLength) else null

        // When f0 is false, u receives whether the text has a link-like token at the start or
        // after whitespace, so "see example.com" gives true.
        val skipUrlCheck = messageInputView.f0
        if (!skipUrlCheck) {
            MessageInputView.u(
                messageInputView,
                Regex("(?:\\s|^)((?:https?:)?(?:[a-z|A-Z0-9-]+(?:\\.[a-z|A-Z0-9-]+)+)(?::[0-9]+)?(?:(?:[^\\s]+)?)?)")
                    .containsMatchIn(messageText)
            )
        }

        messageInputView.D()

        if (messageInputView.g0) {
            // This checks the text already held by I.i, not the messageText argument.
            if (messageInputView.I.i.messageText.isNotEmpty()) {
                messageInputView.T?.a()
                messageInputView.U?.a()
            } else {
                messageInputView.T?.b()
            }
        }

        // Empty text cancels any pending job and updates O at once; other text replaces the job,
        // so at most one update is pending, and nothing is scheduled when l0 is null.
        if (messageText.isEmpty()) {
            val typingUpdatesBuffer = messageInputView.l0
            typingUpdatesBuffer?.job?.cancel(null)
            messageInputView.O?.updateMessageText(messageText)
        } else {
            val typingUpdatesBuffer = messageInputView.l0
            if (typingUpdatesBuffer != null) {
                val draftUpdate = DraftUpdateContinuation(messageInputView, messageText, null)
                // Restart the pending update with the latest text
                typingUpdatesBuffer.job?.cancel(null)
                typingUpdatesBuffer.job = launchCoroutine(
                    typingUpdatesBuffer.scope,
                    null,
                    null,
                    DebouncedTask(typingUpdatesBuffer, draftUpdate, null),
                    3
                ) as LaunchedJob
            }
        }
    }

    override fun d(mode: MessageInputFieldView.b) {
        messageInputView.D()
    }
}
