// Stand-in for Stream Chat's io.getstream.chat.android.client.models.User (client SDK, not served):
// a chat user as the app reads it.
package io.getstream.chat.android.client.models

import java.util.Date

data class User(
    var id: String = "",
    var name: String = "",
    var image: String = "",
    var role: String = "user",
    var online: Boolean = false,
    var lastActive: Date? = null,
    var createdAt: Date? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
    var totalUnreadCount: Int = 0,
    var updatedAt: Date? = null,
    var banned: Boolean = false,
    // The channels the user muted, which the Groups page marks.
    var channelMutes: List<ChannelMute> = emptyList(),
)
