/*
 * View holder for a one-to-one channel row: bind stores the channel and sets a view model mapped
 * from it on the data binding. Click and long-click handlers are set up once in init and receive
 * the holder itself.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.lanravo.scene.chat.toOneToOneChannelModel

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.ChannelListView

class OneToOneChannelViewHolder private constructor(
    val binding: ItemOneToOneChannelBinding,
    val channelClickListener: ChannelListView.ChannelClickListener,
    val onRootItemClick: TwoArgFunction<Channel, View, Unit>
) : ChannelViewHolder(binding.root) {

    /**
     * Null until the first bind; holds the channel of the current row.
     */
    var channel: Channel? = null

    constructor(
        parent: ViewGroup,
        channelClickListener: ChannelListView.ChannelClickListener,
        onRootItemClick: TwoArgFunction<Channel, View, Unit>
    ) : this(inflateBinding(parent), channelClickListener, onRootItemClick)

    init {
        val root = binding.root
        ViewClickUtils.setOnClick(root, ChannelClickLambda(this))
        binding.root.setOnLongClickListener(ChannelLongClickListener(this))
    }

    /**
     * Ignores diff; every bind replaces the whole view model.
     */
    override fun bind(
        channel: Channel,
        diff: ChannelListPayloadDiff
    ) {
        this.channel = channel
        val mapToViewModel = channel.toOneToOneChannelModel()
        binding.viewModel = mapToViewModel
    }

    companion object {
        private fun inflateBinding(parent: ViewGroup): ItemOneToOneChannelBinding {
            val inflater = LayoutInflater.from(parent.context)
            // Passes the parent for layout params but does not attach the view to it.
            return ItemOneToOneChannelBinding.inflate(inflater, parent, false)
        }
    }
}
