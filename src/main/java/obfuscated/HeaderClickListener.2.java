package obfuscated;

import android.view.View;

import io.getstream.chat.android.ui.channel.ChannelListFragment;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;

/**
 * Forwards a header click to the channel list fragment's click listener.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final ChannelListHeaderView.a_2 listener;

    public HeaderClickListener(ChannelListHeaderView.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ChannelListHeaderView.a_2 headerListener = this.listener;
        int i = ChannelListHeaderView.G;
        Intrinsics.f(headerListener, "$listener");
        // Assumes the listener is a FragmentHeaderListener targeting a ChannelListFragment.
        // Anything else throws ClassCastException.
        ChannelListFragment channelListFragment = (ChannelListFragment) ((FragmentHeaderListener) headerListener).target;
        ChannelListFragment.c companion = ChannelListFragment.z;
        Intrinsics.f(channelListFragment, "this$0");
        ChannelListFragment.d clickListener = channelListFragment.v;
        // Clicks are ignored while no listener is set.
        if (clickListener != null) {
            clickListener.a();
        }
    }
}
