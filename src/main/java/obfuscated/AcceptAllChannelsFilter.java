/*
 * Answers true for every Channel passed to its one boolean method. It holds no state, so callers
 * can share the single static INSTANCE.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;

public final class AcceptAllChannelsFilter implements ChannelListView.d {
    public static final AcceptAllChannelsFilter INSTANCE = new AcceptAllChannelsFilter();

    @Override
    public final boolean a(Channel channel) {
        return true;
    }
}
