/*
 * Each constructor sets exactly one of the two listener fields and leaves the other null, and
 * onClick picks its path by which one is non-null. The message path casts the listener to
 * HeaderListenerImpl. The channel path casts the listener to FragmentHeaderListener and reads its
 * target as a ChannelListFragment.
 */
package obfuscated;

import android.view.View;

import io.getstream.chat.android.ui.channel.ChannelListFragment;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a header tap: a message list header to the stored listener, a channel list header to
 * the channel list fragment's click listener.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final MessageListHeaderView.b listener;
    public final ChannelListHeaderView.a_2 channelHeaderListener;

    @Override
    public final void onClick(View view) {
        // The channel field is non-null only when the second constructor was used, so this test
        // selects the path.
        if (this.channelHeaderListener != null) {
            onChannelHeaderClick();
            return;
        }
        MessageListHeaderView.b listener = this.listener;
        int headerConstant = MessageListHeaderView.q;
        // Throws if the message listener is null.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        ((HeaderListenerImpl) listener).onHeaderClick();
    }

    private void onChannelHeaderClick() {
        ChannelListHeaderView.a_2 headerListener = this.channelHeaderListener;
        int i = ChannelListHeaderView.G;
        Intrinsics.checkNotNullParameter(headerListener, "$listener");
        // A listener that is not a FragmentHeaderListener, or a target that is not a
        // ChannelListFragment, fails here with ClassCastException.
        ChannelListFragment channelListFragment = (ChannelListFragment) ((FragmentHeaderListener) headerListener).target;
        ChannelListFragment.c companion = ChannelListFragment.z;
        Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
        ChannelListFragment.d clickListener = channelListFragment.v;
        // When the fragment's field is null the tap does nothing.
        if (clickListener != null) {
            clickListener.a();
        }
    }

    public HeaderClickListener(MessageListHeaderView.b listener) {
        this.listener = listener;
        this.channelHeaderListener = null;
    }

    public HeaderClickListener(ChannelListHeaderView.a_2 listener) {
        this.listener = null;
        this.channelHeaderListener = listener;
    }
}
