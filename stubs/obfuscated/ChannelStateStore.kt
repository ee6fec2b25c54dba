// Stand-in for Stream Chat offline's state registry (the offline plugin's `ChatClient.state`, called here under the
// rewritten names `channelStore()`/`splitCid`; not served): the state of a channel by type and id, whose
// `toChannel()` gives the channel as the client holds it (null for one the client doesn't know), and Stream's
// cid split (`cidToTypeAndId`) into type and id.
package obfuscated

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel

class ChannelStateStore internal constructor(private val client: ChatClient) {

    fun channel(channelType: String, channelId: String): ChannelStateEntry = ChannelStateEntry(client, "$channelType:$channelId")

    class ChannelStateEntry internal constructor(private val client: ChatClient, val cid: String) {
        fun toChannel(): Channel? = client.channels[cid]
    }
}

fun ChatClient.channelStore(): ChannelStateStore = ChannelStateStore(this)

/** "type:id" split at its first colon; a cid without a colon or with an empty part is refused, as Stream does. */
fun ChatClient.splitCid(cid: String): Pair<String, String> {
    val parts = cid.split(":", limit = 2)
    require(parts.size == 2 && parts[0].isNotEmpty() && parts[1].isNotEmpty()) { "cid must be in the form type:id, was $cid" }
    return parts[0] to parts[1]
}
