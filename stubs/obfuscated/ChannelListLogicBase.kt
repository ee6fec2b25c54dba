// Stand-in for Stream Chat UI's ChatEventHandlerFactory (UI SDK, not served; GroupChatFragment calls it
// obfuscated.ChannelListLogicBase): makes the event handler of a channel list over that list's channels.
package obfuscated

import io.getstream.chat.android.client.models.Channel
import kotlinx.coroutines.flow.StateFlow

abstract class ChannelListLogicBase {
    abstract fun createLogic(channels: StateFlow<List<Channel>>): ChannelListEventHandler
}
