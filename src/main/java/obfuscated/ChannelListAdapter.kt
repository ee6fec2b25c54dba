/*
 * Shows channel rows and header rows in a RecyclerView, and the ListAdapter's diff callback works
 * out list changes. getItemViewType maps each item kind to a view type, and onCreateViewHolder
 * builds the matching holder. Both bind paths end in bindItem with a ChannelListPayloadDiff that
 * says which parts of a channel to redraw. A partial bind merges all diff payloads by OR-ing each
 * flag, and a full bind uses FULL_DIFF.
 */
package obfuscated

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

class ChannelListAdapter(
    @JvmField val viewFactory: ChannelViewFactory
) :
    ListAdapter<ChannelListItem, RecyclerView.ViewHolder>(ChannelDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // view type of ChannelItem rows
            1001 -> viewFactory.createChannelViewHolder(parent)
            // view type of HeaderItem rows
            1002 -> {
                // Header rows get a LoadMoreViewHolder styled with the factory's style.
                val style = viewFactory.style
                LoadMoreViewHolder(parent, style)
            }
            else -> throw IllegalArgumentException("Unhandled ChannelList view type: $viewType")
        }

    /**
     * These codes must match the branches in onCreateViewHolder: 1001 for ChannelItem and 1002 for
     * HeaderItem.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ChannelListItem.ChannelItem -> 1001
            is ChannelListItem.HeaderItem -> 1002
        }

    /**
     * A bind without payloads redraws every part, so it passes FULL_DIFF.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(position, holder as ChannelViewHolder, FULL_DIFF)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder as ChannelViewHolder
        // Payloads of other types are dropped, and if none remain the row is treated as fully
        // changed.
        val diffList = payloads.filterIsInstance<ChannelListPayloadDiff>()
            .takeIf { it.isNotEmpty() }
            ?: AppUtils.singletonListOf(FULL_DIFF)

        // Folding from NO_DIFF sets a flag only if some payload set it. For example, one payload
        // with nameChanged and one with unreadCountChanged bind with just those two flags true.
        bindItem(position, holder, diffList.fold(NO_DIFF, ::combineDiff))
    }

    fun bindItem(
        position: Int,
        holder: ChannelViewHolder,
        diff: ChannelListPayloadDiff
    ) {
        val item = getItem(position)

        // Header items bind nothing, and only channel items pass their channel and diff to the
        // holder.
        when(item){
            is ChannelListItem.HeaderItem -> {
            }
            is ChannelListItem.ChannelItem -> {
                holder.bind(item.channel,diff)
            }
        }
    }


    /**
     * This is a flag-wise OR, so merging with NO_DIFF leaves a diff unchanged and merging with
     * FULL_DIFF gives FULL_DIFF.
     */
    private fun combineDiff(
        first: ChannelListPayloadDiff,
        second: ChannelListPayloadDiff
    ): ChannelListPayloadDiff =
        ChannelListPayloadDiff(
            nameChanged = first.nameChanged || second.nameChanged,
            avatarViewChanged = first.avatarViewChanged || second.avatarViewChanged,
            usersChanged = first.usersChanged || second.usersChanged,
            lastMessageChanged = first.lastMessageChanged || second.lastMessageChanged,
            readStateChanged = first.readStateChanged || second.readStateChanged,
            unreadCountChanged = first.unreadCountChanged || second.unreadCountChanged,
            extraDataChanged = first.extraDataChanged || second.extraDataChanged
        )

    companion object {
        @JvmField
        val FULL_DIFF = ChannelListPayloadDiff(
            nameChanged = true,
            avatarViewChanged = true,
            usersChanged = true,
            lastMessageChanged = true,
            readStateChanged = true,
            unreadCountChanged = true,
            extraDataChanged = true
        )
        @JvmField
        val NO_DIFF = ChannelListPayloadDiff(
            nameChanged = false,
            avatarViewChanged = false,
            usersChanged = false,
            lastMessageChanged = false,
            readStateChanged = false,
            unreadCountChanged = false,
            extraDataChanged = false
        )
    }
}
