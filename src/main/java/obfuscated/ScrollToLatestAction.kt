/*
 * Finds the id of the last message item in the adapter's list, skipping other item kinds. It
 * passes that id, or null when there is none, to messageListView.R.a.
 */
package obfuscated

import io.getstream.chat.android.ui.message.list.MessageListView

class ScrollToLatestAction(
    val messageListView: MessageListView
) : () -> Unit {
    override fun invoke() {
        val lastMessageId = (messageListView.adapter.currentList.asSequence()
            .filter { it is MessageListItem.MessageItem }
            .lastOrNull() as MessageListItem.MessageItem?)?.message?.id
        messageListView.R.a(lastMessageId)
    }
}
