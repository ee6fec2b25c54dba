/*
 * On each call, reports whether the message list view's current channel is a direct message.
 */
package obfuscated

import io.getstream.chat.android.ui.message.list.MessageListView

internal class ChannelDirectFlagProvider(
    private val messageListView: MessageListView,
) : () -> Boolean {
    override fun invoke(): Boolean = ChannelUtils.isDirectMessage(messageListView.channel)
}
