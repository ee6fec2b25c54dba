package obfuscated

import io.getstream.chat.android.client.models.User
import java.util.Date

/** [ChatEvent] sent when a user stops watching a channel. */
data class UserStopWatchingEvent(val type: String, override val createdAt: Date,
                                 /**
                                  * The cid of the channel that is watched.
                                  *
                                  * @return the cid of the channel that is watched.
                                  */
                                 override val cid: String,
                                 /**
                                  * The current number of user watching the channel
                                  *
                                  * @return the current number of user watching the channel
                                  */
                                 val watcherCount: Int, val channelType: String, val channelId: String, override val user: User) : ChatEvent(), ChannelUserEvent
