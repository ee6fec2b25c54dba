/*
 * Captures a message list view and a message, so a call on them can run later with no arguments.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.message.list.MessageListView

class MessageListLambda(@JvmField val view: MessageListView, @JvmField val message: Message) : LambdaBase(0), Function0<Unit> {
    override fun invoke() {
        view.U.a(message)
    }
}
