// Stand-in for Stream Chat's ChannelVisibleEvent (client SDK, not served; called WatchChannelEvent in the tree): the
// hidden channel [cid] is shown again.
package obfuscated

import java.util.Date

class WatchChannelEvent(override val cid: String, val channelId: String, override val createdAt: Date = Date()) :
    BaseChatEvent(), ChannelScopedEvent
