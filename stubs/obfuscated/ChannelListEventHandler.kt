// Stand-in for Stream Chat UI's ChatEventHandler (UI SDK, not served; the tree calls it
// obfuscated.ChannelListEventHandler): turns a chat event into the change it makes to a channel list.
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.FilterObject

interface ChannelListEventHandler {
    fun handleEvent(event: Event, filter: FilterObject, channel: Channel?): ChannelListAction
}
