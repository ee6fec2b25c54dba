// Stand-in for Stream Chat's ChannelDeletedEvent (client SDK, not served; called RemoveChannelEvent in the tree): the channel [channelId] was deleted.
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import java.util.Date

class RemoveChannelEvent(val channelId: String, override val createdAt: Date = Date()) : BaseChatEvent(), Marker12
