// Stand-in for Stream Chat's NotificationRemovedFromChannelEvent (client SDK, not served; called MemberChannelEvent in the tree): [member] was removed from [channel].
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import java.util.Date

class MemberChannelEvent(val channel: Channel, val member: Member, override val createdAt: Date = Date()) : BaseChatEvent(), Marker12
