// Stand-in for Stream Chat UI's io.getstream.chat.android.ui.channel.list.ChannelListView (UI SDK, not served):
// the channel list view the friends page's layout (layout_friends_chat) and the Groups page's layout
// (fragment_group_chat) hold.
package io.getstream.chat.android.ui.channel.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.models.Channel
import obfuscated.ChannelListPayloadDiff
import obfuscated.ChannelViewFactory
import obfuscated.ChannelViewHolder

/**
 * The Groups page's joined groups: rows come from the view-holder factory, the predicate keeps the
 * channels it accepts, the empty-state view shows when none is left, a loading view until the first channels
 * arrive, and a row's tap goes to the channel click listener.
 */
class ChannelListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    // The list's parts and settings.
    fun interface ChannelClickListener {
        fun onClick(channel: Channel)
    }

    fun interface ChannelListItemPredicate {
        fun predicate(channel: Channel): Boolean
    }

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val loadingView = ProgressBar(context).apply { visibility = View.GONE }
    private val emptyStateContainer = FrameLayout(context).apply { visibility = View.GONE }

    /** The rows; holders are made by the factory with this list as their parent. */
    val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    var channelClickListener: ChannelClickListener? = null
        private set
    private var viewHolderFactory: ChannelViewFactory? = null
    private var predicate: ChannelListItemPredicate = ChannelListItemPredicate { true }
    private var separatorHeight = 0
    private val channels = ArrayList<Channel>()

    init {
        content.addView(loadingView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        content.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        content.addView(emptyStateContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(content, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        recyclerView.adapter = ChannelAdapter()
    }

    fun setChannelItemClickListener(listener: ChannelClickListener?) {
        channelClickListener = listener
    }

    fun setViewHolderFactory(factory: ChannelViewFactory) {
        viewHolderFactory = factory
        factory.listView = this
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setItemSeparatorHeight(height: Int) {
        separatorHeight = height
    }

    /** The height between rows, which the factory's item style carries. */
    fun itemSeparatorHeight(): Int = separatorHeight

    fun setChannelListItemPredicate(predicate: ChannelListItemPredicate) {
        this.predicate = predicate
        showChannels(ArrayList(channels))
    }

    /** Shows the loading view until channels are set. */
    fun c() {
        loadingView.visibility = View.VISIBLE
    }

    fun setEmptyStateView(view: View, layoutParams: FrameLayout.LayoutParams) {
        emptyStateContainer.removeAllViews()
        emptyStateContainer.addView(view, layoutParams)
    }

    /** The channels to list (those the predicate accepts); the empty-state view shows when none is left. */
    fun setChannels(list: List<Channel>) {
        showChannels(list)
    }

    private fun showChannels(list: List<Channel>) {
        channels.clear()
        channels.addAll(list.filter { predicate.predicate(it) })
        loadingView.visibility = View.GONE
        emptyStateContainer.visibility = if (channels.isEmpty()) View.VISIBLE else View.GONE
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private inner class ChannelAdapter : RecyclerView.Adapter<ChannelViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder =
            viewHolderFactory!!.createViewHolder(parent)

        override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
            holder.bind(channels[position], ChannelListPayloadDiff(true, true, true, true, true, true, true))
        }

        override fun getItemCount(): Int = if (viewHolderFactory == null) 0 else channels.size
    }
}
