/*
 * List row showing the style's load-more layout, inflated without attaching it to the parent.
 * Binding a channel does nothing.
 */
package obfuscated

import android.view.ViewGroup
import io.getstream.chat.android.client.models.Channel

internal class LoadMoreViewHolder(
    parent: ViewGroup,
    style: ChannelStyle
) : ChannelViewHolder(parent.inflaterFor().inflate(style.loadMoreLayoutId, parent, false)) {

    override fun bind(channel: Channel, diff: ChannelListPayloadDiff) {
    }
}
