/*
 * Forwards each clicked URL to whatever listener realListener returns at click time, so the target
 * is looked up again on every click.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickForwarder implements MessageListView.o {

    public final BlockingBlock realListener;

    public LinkClickForwarder(BlockingBlock blockingBlock) {
        this.realListener = blockingBlock;
    }

    @Override // io.getstream.chat.android.ui.message.list.MessageListView.o
    public final void a(String str) {
        BlockingBlock blockingBlock = this.realListener;
        Intrinsics.checkNotNullParameter(blockingBlock, "$realListener");
        Intrinsics.checkNotNullParameter(str, "url");
        ((MessageListView.o) blockingBlock.invoke()).a(str);
    }
}
