package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.ChannelListView

public object ChannelListenerFactory : (BlockingBlock<out ChannelListView.a_2>) -> ChannelListView.a_2 {
    override fun invoke(realListener: BlockingBlock<out ChannelListView.a_2>): ChannelListView.a_2 {
        return Listener(realListener)
    }

    private class Listener(
        private val realListener: BlockingBlock<out ChannelListView.a_2>
    ) : ChannelListView.a_2 {

        override fun a(channel: Channel) {
            // The target listener is fetched on every call, not captured when the wrapper is
            // built.
            realListener().a(channel)
        }
    }
}
