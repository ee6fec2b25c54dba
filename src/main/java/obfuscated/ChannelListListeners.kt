/*
 * Supplies the six listeners that ChannelListListenerProvider requires. Each property is delegated
 * to its own ListenerDelegate, built from a default listener instance and a wrapper instance. No
 * state is kept here beyond those delegates.
 */
package obfuscated

import io.getstream.chat.android.ui.channel.list.ChannelListView

public class ChannelListListeners public constructor() : ChannelListListenerProvider {

    override val channelClickListener: ChannelListView.ChannelClickListener by ListenerDelegate(
        DefaultChannelClickListener.INSTANCE,
        ChannelClickListenerWrapper.INSTANCE,
    )

    override val channelLongClickListener: ChannelListView.ChannelLongClickListener by ListenerDelegate(
        DefaultChannelLongClickListener.INSTANCE,
        ChannelLongClickListenerWrapper.INSTANCE,
    )

    /**
     * Delete and more-options clicks reuse the same default instance as channel clicks; only the
     * wrapper passed beside it differs, so the three delegates stay separate.
     */
    override val deleteClickListener: ChannelListView.ChannelClickListener by ListenerDelegate(
        DefaultChannelClickListener.INSTANCE,
        DeleteClickListenerWrapper.INSTANCE,
    )

    override val moreOptionsClickListener: ChannelListView.ChannelClickListener by ListenerDelegate(
        DefaultChannelClickListener.INSTANCE,
        MoreOptionsClickListenerWrapper.INSTANCE,
    )

    override val userClickListener: ChannelListView.UserClickListener by ListenerDelegate(
        DefaultUserClickListener.INSTANCE,
        UserClickListenerWrapper.INSTANCE,
    )

    /**
     * Unlike the other five, this default comes from ChannelListView.SwipeListener.a, not from a
     * Default* object.
     */
    override val swipeListener: ChannelListView.SwipeListener by ListenerDelegate(
        ChannelListView.SwipeListener.a,
        SwipeListenerWrapper.INSTANCE,
    )
}
