/*
 * Filters message list items. Matcher picks out message items that are ephemeral giphy messages
 * and not flagged, and a() negates it, so exactly those are rejected and every other item passes.
 */
package obfuscated

import io.getstream.chat.android.ui.message.list.MessageListView

internal object EphemeralGiphyFilter : MessageListView.t {

    val filter: Function1<MessageListItem, Boolean> = Matcher

    internal object Matcher : Function1<MessageListItem, Boolean> {
        override fun invoke(it: MessageListItem): Boolean {
            return it is MessageListItem.MessageItem &&
                    MessageDateUtils.isEphemeralGiphy(it.message) &&
                    !it.isFlagged
        }
    }

    override fun a(item: MessageListItem): Boolean {
        return !filter(item)
    }
}
