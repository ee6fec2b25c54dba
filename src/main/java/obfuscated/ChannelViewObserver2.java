/*
 * Observer that sends each incoming value to one of two list views, chosen by the mode fixed at
 * construction. Mode 0 treats the value as channel pagination state for a channel list; any other
 * mode treats it as a loading-more flag for a message list. The view is cast per mode, so each
 * mode must be paired with the matching view type.
 */
package obfuscated;

import android.view.View;
import android.view.ViewGroup;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.ArrayList;

public final class ChannelViewObserver2 implements KtAndroidObserver {
    public final int mMode;
    public final ViewGroup mView;

    @Override
    public final void onChanged(Object object) {
        switch (this.mMode) {
            case 0: {
                ChannelListView view = (ChannelListView)this.mView;
                ChannelPagination.State state = (ChannelPagination.State)object;
                // While loading, the empty-state view is hidden so it never shows at the same time
                // as the loading view.
                if (state.isLoading) {
                    View emptyStateView = view.emptyStateView;
                    emptyStateView.setVisibility(View.GONE);
                    View loadingView = view.loadingView;
                    loadingView.setVisibility(View.VISIBLE);
                } else {
                    view.hideLoadingView();
                    Iterable channels = state.channels;
                    // Each channel becomes one row item, with the list's initial capacity taken
                    // from the size helper, which defaults to 10.
                    ArrayList items = new ArrayList<>(CollectionsCompat.collectionSizeOrDefault(channels, 10));
                    for (Channel channel : (Iterable<Channel>)channels) {
                        items.add(new ChannelListRow.Item(channel));
                    }
                    view.setChannels(items);
                }
                return;
            }
            // Any mode other than 0 lands here, and the value must be a Boolean.
            default: {
                ((MessageListView)this.mView).setLoadingMore((Boolean)object);
                return;
            }
        }
    }

    public ChannelViewObserver2(ViewGroup object, int n) {
        this.mMode = n;
        this.mView = object;
    }
}
