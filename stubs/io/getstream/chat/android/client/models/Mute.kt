// Stand-in for Stream Chat's io.getstream.chat.android.client.models.Mute and ChannelMute (client
// SDK, not served): a muted user or channel, with when the mute ends.
package io.getstream.chat.android.client.models

import java.util.Date

data class Mute(val user: User, val target: User? = null, val createdAt: Date? = null, val expires: Date? = null)

data class ChannelMute(val user: User, val channel: Channel, val createdAt: Date? = null, val expires: Date? = null)
