package obfuscated

import io.getstream.chat.android.ui.message.list.MessageListView

internal class LinkClickFunction(
    private val receiver: MessageListView.o
) : Function1<String, Unit> {
    /**
     * Forwards the string unchanged to the receiver's a method.
     */
    override fun invoke(p0: String) {
        receiver.a(p0)
    }
}
