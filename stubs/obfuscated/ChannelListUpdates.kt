// Stand-in for Stream Chat UI's DefaultChatEventHandler helpers (UI SDK, not served; called ChannelListUpdates in the
// tree): the list changes an event about one channel makes.
package obfuscated

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import kotlinx.coroutines.flow.StateFlow

object ChannelListUpdates {
    /** Adds [channel] unless the list holds it already (or there is none). */
    fun addIfAbsent(channels: StateFlow<List<Channel>>, channel: Channel?): ChannelListAction =
        if (channel == null || channels.value.any { it.cid == channel.cid }) ChannelListAction.IdleAction
        else ChannelListAction.AddChannel(channel)

    /** Removes [channel] when the member who left it is the connected user. */
    fun removeIfMemberLeft(channels: StateFlow<List<Channel>>, channel: Channel?, member: Member): ChannelListAction =
        if (channel == null || member.userId != ChatClient.instance().getCurrentUser()?.id) ChannelListAction.IdleAction
        else ChannelListAction.RemoveChannel(channel.cid)
}
