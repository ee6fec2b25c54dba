/*
 * Runnable that, when shouldScroll is set, passes the last index of an updated list to E0 on the
 * view's a field; otherwise it does nothing.
 */
package obfuscated;

import io.getstream.chat.android.ui.channel.list.internal.SimpleChannelListView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelListScrollTask implements Runnable {
    public final boolean shouldScroll;
    public final SimpleChannelListView channelListView;
    public final List updatedList;

    public ChannelListScrollTask(boolean z, SimpleChannelListView simpleChannelListView, List list) {
        this.shouldScroll = z;
        this.channelListView = simpleChannelListView;
        this.updatedList = list;
    }

    @Override
    public final void run() {
        boolean z = this.shouldScroll;
        SimpleChannelListView simpleChannelListView = this.channelListView;
        List list = this.updatedList;
        int i = SimpleChannelListView.v;
        // Both captured values must be non-null, or run throws before anything else.
        Intrinsics.checkNotNullParameter(simpleChannelListView, "this$0");
        Intrinsics.checkNotNullParameter(list, "$updatedList");
        if (z) {
            // The index is size minus one: a list of 10 gives 9, and an empty list gives -1.
            simpleChannelListView.a.E0(list.size() - 1);
        }
    }
}
