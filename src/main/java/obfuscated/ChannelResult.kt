/*
 * Models the states of a channel load: idle, loading, empty, or a result holding the loaded
 * channels.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel

sealed class ChannelResult {
    object Idle : ChannelResult()
    object Loading : ChannelResult()
    object Empty : ChannelResult()
    data class Result(val channels: List<Channel>) : ChannelResult()
}
