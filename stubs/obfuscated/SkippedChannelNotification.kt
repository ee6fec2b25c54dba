// Stand-in for Stream Chat's NotificationChannelTruncatedEvent (client SDK, not served; called SkippedChannelNotification in the tree): the history of [channel], a channel the user is in, was cleared.
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import java.util.Date

class SkippedChannelNotification(val channel: Channel, override val createdAt: Date = Date()) : BaseChatEvent(), Marker12
