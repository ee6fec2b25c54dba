/*
 * Base for list rows that show a Channel; subclasses must implement bind, which takes the channel
 * together with a ChannelListPayloadDiff.
 */
package obfuscated

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.models.Channel

abstract class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(channel: Channel, diff: ChannelListPayloadDiff)
}
