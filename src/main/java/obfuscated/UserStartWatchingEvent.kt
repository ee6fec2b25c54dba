/*
 * Chat event for a user who starts watching a channel, carrying the channel's watcher count, type
 * and id.
 */
package obfuscated

import io.getstream.chat.android.client.models.User
import java.util.Date

public data class UserStartWatchingEvent(
        val type: String,
        override val createdAt: Date,
        override val cid: String,
        val watcherCount: Int,
        val channelType: String,
        val channelId: String,
        override val user: User,
) : BaseChatEvent(), UserBoundEvent
