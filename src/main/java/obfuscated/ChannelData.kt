/*
 * Holds one chat channel's state as a mutable data class; cid is built once at construction from
 * type and channelId, so type "messaging" with id "general" gives "messaging:general", and
 * reassigning either later leaves cid unchanged.
 */
package obfuscated

import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.User
import java.util.Date

/**
 * Every field except channelId and type has an empty, zero, false or null default.
 */
data class ChannelData(
    var channelId: String,
    var type: String,
    var cid: String = "%s:%s".format(type, channelId),
    var name: String = "",
    var image: String = "",
    var createdBy: User = User(),
    var cooldown: Int = 0,
    var frozen: Boolean = false,
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var deletedAt: Date? = null,
    var memberCount: Int = 0,
    var team: String = "",
    var extraData: MutableMap<String, Any> = mutableMapOf(),
    var ownCapabilities: Set<String> = emptySet(),
    var membership: Member? = null
)
