// Stand-in for Stream Chat UI's ChannelListItemViewHolderFactory (UI SDK, not served; the tree calls it
// obfuscated.ChannelViewFactory): makes the row holders of a ChannelListView and gives them the list's style.
package obfuscated

import android.view.ViewGroup
import io.getstream.chat.android.ui.channel.list.ChannelListView

abstract class ChannelViewFactory {
    /** The list this factory makes rows for; set by [ChannelListView.setViewHolderFactory]. */
    var listView: ChannelListView? = null

    abstract fun createViewHolder(parentView: ViewGroup): ChannelViewHolder

    /** The style of the list the rows are made for. */
    fun style(): ChannelListStyle = ChannelListStyle(listView?.itemSeparatorHeight() ?: 0)
}
