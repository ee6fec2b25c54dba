/*
 * Filters a wrapper's message items through the view's filter, then on the main dispatcher updates
 * the adapter's thread mode and submits the filtered list. When entering a thread it first passes
 * the thread's root message on to the view. The commit callback receives the reset flag, the
 * wrapper, the pre-submit emptiness and the filtered list.
 */
package obfuscated

import io.getstream.chat.android.ui.message.list.MessageListView
import kotlinx.coroutines.withContext

class MessageListFilterCoroutine(
    private val listItem:MessageListItemWrapper,
    private val view: MessageListView
) {

    suspend operator fun invoke() {
        val messages =
              listItem.items

        val messageListFilter = view.u0
        val filteredMessages =
            messages.filterTo(ArrayList(), messageListFilter::a)

        view.v0
        withContext(AppDispatchers.main) {

            view.H.b.set(false)
            // isReset means the adapter goes from non-thread to thread mode, and isAttached the
            // reverse. Both must be computed before isThread is overwritten below, or both would
            // read false.
            val isReset = view.adapter.isThread != listItem.isThread && listItem.isThread
            val isAttached = view.adapter.isThread != listItem.isThread && !listItem.isThread
            // Read before submitList so the callback learns whether the list was empty before this
            // update.
            val isEmpty = view.adapter.currentList.isEmpty()

            if (isReset) {
                // The thread's root message is the one without a parent
                val lastMessage =
                    listItem.items.filterIsInstance(MessageListItem.MessageItem::class.java)
                        .firstOrNull { it.message.parentId == null }
                if (lastMessage != null) {
                    view.P0.d(lastMessage.message)
                }
            }

            view.adapter.isThread = listItem.isThread
            if (isReset) {
                view.F?.let { view.t(it.O) }
            } else {
                if (isAttached) {
                    view.F?.let { view.t(it.N) }
                }
            }

            view.adapter.submitList(
                filteredMessages,
                MessageListCommitCallback(view, isReset, listItem, isEmpty, filteredMessages)
            )
        }
    }
}
