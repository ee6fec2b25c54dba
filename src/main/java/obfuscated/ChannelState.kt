package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ChannelUserRead
import io.getstream.chat.android.client.models.Config
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.TypingEvent
import io.getstream.chat.android.client.models.User

/**
 * Represents the state of a channel.
 */
public interface ChannelState {
    /** The channel object this object holds the state for */
    public val channel: Channel

    /** Configuration for the channel */
    public val config: StateFlow<Config>

    /** The last message in this channel */
    public val lastMessage: StateFlow<Message?>

    /** The current list of messages */
    public val messages: StateFlow<List<Message>>

    /**
     * The messages as a [MessagesState] value.
     */
    public val messagesState: StateFlow<MessagesState>

    /** The users watching this channel */
    public val watchers: StateFlow<List<User>>

    /** The number of users currently watching this channel */
    public val watcherCount: StateFlow<Int>

    /** A list of the users that are a member of this channel */
    public val members: StateFlow<List<Member>>

    /**
     * Read state of a single user; the flow may hold null.
     */
    public val read: StateFlow<ChannelUserRead?>

    /**
     * Read states of the channel's users; the flow may hold null instead of a list.
     */
    public val reads: StateFlow<List<ChannelUserRead>?>

    /** Check if the current channel is muted */
    public val isMuted: Boolean

    /** Represents the number of unread messages for the current user */
    public val unreadCount: StateFlow<Int?>

    /**
     * The latest typing event, or null when there is none.
     */
    public val typing: StateFlow<TypingEvent?>

    /**
     * The channel's data as a [ChannelData] flow.
     */
    public val channelData: StateFlow<ChannelData>

    /** The current frozen state of the channel */
    public val frozen: StateFlow<Boolean>

    /** The current hidden state of the channel */
    public val hidden: StateFlow<Boolean?>

    /** The current loading state of the channel */
    public val loading: StateFlow<Boolean>

    /**
     * Plain strings rather than flows, read directly without collecting.
     */
    public val id: String

    public val type: String

    public val cid: String
}
