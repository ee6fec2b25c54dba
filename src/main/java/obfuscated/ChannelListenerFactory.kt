/*
 * Wraps listener suppliers into ChannelListView listener objects. Each callback asks the supplier
 * for the current real listener and forwards the channel to it.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.ChannelListView

public object ChannelListenerFactory : (() -> ChannelListView.d) -> ChannelListView.d {
    /**
     * The supplier is called on every event rather than once, so a listener replaced after
     * wrapping still gets later calls.
     */
    override fun invoke(realListener: () -> ChannelListView.d): ChannelListView.d {
        return object : ChannelListView.d {
            override fun a(channel: Channel): Boolean {
                return realListener.invoke().a(channel)
            }
        }
    }

    operator fun invoke(realListener: BlockingBlock<out ChannelListView.a_2>): ChannelListView.a_2 {
        return Listener(realListener)
    }

    private class Listener(
        private val realListener: BlockingBlock<out ChannelListView.a_2>
    ) : ChannelListView.a_2 {

        override fun a(channel: Channel) {
            // Looks the delegate up again on each call, as the Boolean variant above does.
            realListener().a(channel)
        }
    }
}
