/*
 * Read side of a channel list as StateFlows (channels, loading, end of list, connection result,
 * overall state), plus a nullable filter setter.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel

import kotlinx.coroutines.flow.StateFlow

interface ChannelListSource {
    fun observeChannels(): StateFlow<List<Channel>>
    fun observeLoading(): StateFlow<Boolean>
    fun observeEndReached(): StateFlow<Boolean>
    fun observeConnectionState(): StateFlow<ChannelResult>
    fun observeState(): StateFlow<ChannelState>
    fun setFilter(filter: ChannelFilter?)

}
