/*
 * Long-click listener that runs a stored BlockingBlock callback and then returns true, which tells
 * the view system the long click was consumed.
 */
package obfuscated;

import android.view.View;

import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelListHeaderLongClickListener implements View.OnLongClickListener {
    public final BlockingBlock listener;

    @Override
    public final boolean onLongClick(View view) {
        BlockingBlock listener = this.listener;
        int ignored = ChannelListHeaderView.G;
        // Throws if the listener was constructed with null, before invoking anything.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.invoke();
        return true;
    }

    public ChannelListHeaderLongClickListener(BlockingBlock blockingBlock) {
        this.listener = blockingBlock;
    }
}
