// Stand-in for Stream Chat's io.getstream.chat.android.client.models.Config (client SDK, not served):
// the feature switches of a channel type.
package io.getstream.chat.android.client.models

data class Config(
    var typingEventsEnabled: Boolean = true,
    var readEventsEnabled: Boolean = true,
    var reactionsEnabled: Boolean = true,
    var repliesEnabled: Boolean = true,
    var uploadsEnabled: Boolean = true,
    var muteEnabled: Boolean = true,
    var maxMessageLength: Int = 5000,
)
