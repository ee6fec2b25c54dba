/*
 * Long-click handler for a channel list item that passes the item's channel to the list's
 * long-click listener unless clicks are blocked.
 */
package obfuscated;

import android.view.View;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelLongClickListener implements View.OnLongClickListener
{
    public final ChannelItemHolder outer;
    
    public ChannelLongClickListener(final ChannelItemHolder outer) {
        this.outer = outer;
    }
    
    @Override
    public final boolean onLongClick(final View view) {
        final ChannelItemHolder outer = this.outer;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        boolean handled;
        // While clicks are blocked, the event is reported as handled and the listener is not
        // called.
        if (!outer.clicksBlocked) {
            final ChannelListView.ChannelLongClickListener listener = outer.longClickListener;
            final Channel channel = outer.channel;
            // An unset channel fails with Kotlin's uninitialized-property exception instead of
            // passing null on.
            if (channel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channel");
                throw null;
            }
            handled = listener.onLongClick(channel);
        }
        else {
            handled = true;
        }
        return handled;
    }
}
