// Stand-in for Stream Chat's ChannelTruncatedEvent (client SDK, not served; called SkippedChannelEvent in the tree): the history of [channel] was cleared.
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import java.util.Date

class SkippedChannelEvent(val channel: Channel, override val createdAt: Date = Date()) : BaseChatEvent(), Marker12
