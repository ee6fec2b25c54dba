package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.ChannelListView

internal object ChannelListenerFactory : (() -> ChannelListView.d) -> ChannelListView.d {
    override fun invoke(realListener: () -> ChannelListView.d): ChannelListView.d {
        // realListener is resolved on every call to a, so a listener replaced later is still the
        // one used.
        return object : ChannelListView.d {
            override fun a(channel: Channel): Boolean {
                return realListener.invoke().a(channel)
            }
        }
    }
}
