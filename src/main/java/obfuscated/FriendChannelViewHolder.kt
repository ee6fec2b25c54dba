package obfuscated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.lanravo.R
import app.lanravo.scene.chat.toOneToOneChannelModel
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.ChannelListView

/**
 * A friend's one-to-one chat row on the Friends page (friends2, written from FriendsFragment's holder factory): the
 * chat as toOneToOneChannelModel computes it, in item_one_to_one_channel. A tap hands the chat and the row to
 * [channelClickListener], then to the list's channel click listener (the page's, which opens the chat).
 */
class FriendChannelViewHolder(
    private val parentView: ViewGroup,
    style: ChannelItemStyle,
    private val channelClickListener: (Channel, View) -> Unit,
) : ChannelViewHolder(
    DataBindingUtil.inflate<ThumbnailItemBinding>(
        LayoutInflater.from(parentView.context), R.layout.item_one_to_one_channel, parentView, false
    ).root
) {
    private val binding: ThumbnailItemBinding = DataBindingUtil.getBinding(itemView)!!
    private var channel: Channel? = null

    init {
        itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, style.bottomSpace)
        itemView.setOnClickListener { view ->
            channel?.let {
                channelClickListener(it, view)
                (parentView.parent?.parent as? ChannelListView)?.channelClickListener?.onClick(it)
            }
        }
    }

    override fun bind(channel: Channel, diff: ChannelListPayloadDiff) {
        this.channel = channel
        binding.setViewModel(channel.toOneToOneChannelModel())
        binding.executePendingBindings()
    }
}
