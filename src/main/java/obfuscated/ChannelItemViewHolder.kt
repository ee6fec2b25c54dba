package obfuscated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.lanravo.R
import app.lanravo.scene.chat.toChannelViewModel
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.ChannelListView

/**
 * A joined group's row on the Groups page (written from GroupChatFragment's holder factory): the group as
 * toChannelViewModel computes it, in custom_joined_channel_list_itme. A tap hands the group and the row to
 * [onClick] (the page's click tracking), then to the list's channel click listener.
 */
open class ChannelItemViewHolder protected constructor(
    private val parentView: ViewGroup,
    style: ChannelItemStyle,
    private val onClick: (Channel, View) -> Unit,
    layout: Int,
    private val bindRow: (ViewDataBinding, Channel) -> Unit,
) : ChannelViewHolder(
    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parentView.context), layout, parentView, false).root
) {
    constructor(parentView: ViewGroup, style: ChannelItemStyle, onClick: (Channel, View) -> Unit) : this(
        parentView, style, onClick, R.layout.custom_joined_channel_list_itme,
        { binding, channel -> (binding as ChannelItemBinding).setChannel(channel.toChannelViewModel()) },
    )

    private val binding: ViewDataBinding = DataBindingUtil.getBinding(itemView)!!
    private var channel: Channel? = null

    init {
        itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, style.bottomSpace)
        itemView.setOnClickListener { view ->
            channel?.let {
                onClick(it, view)
                (parentView.parent?.parent as? ChannelListView)?.channelClickListener?.onClick(it)
            }
        }
    }

    override fun bind(channel: Channel, diff: ChannelListPayloadDiff) {
        this.channel = channel
        bindRow(binding, channel)
        binding.executePendingBindings()
    }
}
