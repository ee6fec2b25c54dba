// Stand-in for Stream Chat's NotificationChannelDeletedEvent (client SDK, not served; called RemoveChannelNotification in the tree): the channel [channelId], a channel the user is in, was deleted.
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import java.util.Date

class RemoveChannelNotification(val channelId: String, override val createdAt: Date = Date()) : BaseChatEvent(), Marker12
