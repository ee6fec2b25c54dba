/*
 * Message listener that looks up the real listener on every message by invoking listenerProvider,
 * then passes the message on. The listener in use can therefore change after this proxy is
 * installed.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import kotlin.jvm.internal.Intrinsics;

public final class MessageListenerProxy implements MessageListView.p {
    public final BlockingBlock listenerProvider;

    public MessageListenerProxy(BlockingBlock blockingBlock) {
        this.listenerProvider = blockingBlock;
    }

    @Override
    public final void a(Message message) {
        BlockingBlock realListener = this.listenerProvider;
        Intrinsics.checkNotNullParameter(realListener, "$realListener");
        Intrinsics.checkNotNullParameter(message, "message");
        ((MessageListView.p) realListener.invoke()).a(message);
    }
}
