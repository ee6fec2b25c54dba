// Stand-in for Stream Chat's NotificationMessageNewEvent (client SDK, not served; called AddChannelNotification in the tree): a new message in [channel], a channel the user is in.
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import java.util.Date

class AddChannelNotification(val channel: Channel, override val createdAt: Date = Date()) : BaseChatEvent(), Marker12
