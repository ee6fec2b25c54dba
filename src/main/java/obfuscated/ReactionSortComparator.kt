/*
 * Orders reactions by whether they are the user's own. reactionsView.r flips the key: own
 * reactions sort last when it is true and first when it is false.
 */
package obfuscated

import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView

internal class ReactionSortComparator<T>(
    private val reactionsView: ViewReactionsView
) : Comparator<ReactionItem2> {

    @Suppress("ReturnCount")
    override fun compare(o1: ReactionItem2, o2: ReactionItem2): Int {
        val a = if (reactionsView.r) o1.isMine else !o1.isMine
        val b = if (reactionsView.r) o2.isMine else !o2.isMine

        return a.compareTo(b)
    }
}
