/*
 * Carries one text update for a MessageInputView as a one-argument suspend block: invoke builds a
 * fresh copy bound to the caller's continuation through create, then runs invokeSuspend at once.
 */
package obfuscated

import io.getstream.chat.android.ui.message.input.MessageInputView

internal class DraftUpdateContinuation(
        private val messageInputView: MessageInputView,
        private val messageText: String,
        completion: Continuation2<DraftUpdateContinuation>?,
    ) : RewriterSynchronized(1, completion), Function1<Continuation2<Unit>, Any?> {

        /**
         * Passes the typed text on to the input state.
         */
        override fun invokeSuspend(result: Any): Any? {
            // There is no suspension point, so the text reaches O in one step, and nothing happens
            // when O is null.
            val inputState = messageInputView.O
            inputState?.updateMessageText(messageText)
            return Unit
        }

        override fun create(completion: Continuation2<*>): Continuation2<Unit> {
            return DraftUpdateContinuation(messageInputView, messageText, completion as Continuation2<DraftUpdateContinuation>)
        }

        override fun invoke(completion: Continuation2<Unit>): Any? {
            return (create(completion) as DraftUpdateContinuation).invokeSuspend(Unit)
        }

}
