package obfuscated

import android.view.View
import android.view.ViewGroup
import app.lanravo.R
import app.lanravo.scene.chat.toOneToOneChannelModel
import io.getstream.chat.android.client.models.Channel

/**
 * A friend's one-to-one chat row on the Friends page (written from FriendsFragment's holder factory): the
 * chat as toOneToOneChannelModel computes it, in item_one_to_one_channel. A tap hands the chat and the row to
 * [channelClickListener], then to the list's channel click listener (the page's, which opens the chat), as the
 * Groups page's rows do.
 */
class FriendChannelViewHolder(
    parentView: ViewGroup,
    style: ChannelItemStyle,
    channelClickListener: (Channel, View) -> Unit,
) : ChannelItemViewHolder(
    parentView, style, channelClickListener, R.layout.item_one_to_one_channel,
    { binding, channel -> (binding as ThumbnailItemBinding).setViewModel(channel.toOneToOneChannelModel()) },
)
