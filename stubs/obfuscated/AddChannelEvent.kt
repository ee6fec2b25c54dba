// Stand-in for Stream Chat's NotificationAddedToChannelEvent (client SDK, not served; called AddChannelEvent in the tree): the user was added to [channel].
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import java.util.Date

class AddChannelEvent(val channel: Channel, override val createdAt: Date = Date()) : BaseChatEvent(), Marker12
