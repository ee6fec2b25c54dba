// Stand-in for Stream Chat's io.getstream.chat.android.client.models.Channel (client SDK, not served):
// a channel ("type:id") with its members, messages and extra data.
package io.getstream.chat.android.client.models

import java.util.Date

data class Channel(
    var id: String = "",
    var type: String = "",
    var cid: String = if (type.isNotEmpty() || id.isNotEmpty()) "$type:$id" else "",
    var name: String = "",
    var image: String = "",
    var createdBy: User = User(),
    var memberCount: Int = 0,
    var members: List<Member> = emptyList(),
    var messages: List<Message> = emptyList(),
    var watcherCount: Int = 0,
    var unreadCount: Int? = null,
    var frozen: Boolean = false,
    var hidden: Boolean? = null,
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var lastMessageAt: Date? = null,
    var config: Config = Config(),
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)
