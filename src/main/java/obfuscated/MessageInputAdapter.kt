/*
 * Forwards the message input view's callbacks to a ChannelQuery: a starts typing and b stops it.
 */
package obfuscated

import io.getstream.chat.android.ui.message.input.MessageInputView

internal class MessageInputAdapter constructor(private val target: ChannelQuery) : MessageInputView.m {

    override fun a() {
        target.startTyping()
    }

    override fun b() {
        target.stopTyping()
    }
}
