/*
 * Forwards each g0 callback to a listener obtained by calling realListener.invoke() on every
 * message. That object must be a g0 or the cast throws, and because it is fetched per call,
 * whatever listener invoke currently returns gets the message.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerDelegate implements MessageListView.g0 {

    public final BlockingBlock realListener;

    public ListenerDelegate(BlockingBlock lambdaListener) {
        this.realListener = lambdaListener;
    }

    @Override
    public final void a(Message message) {
        BlockingBlock realListener = this.realListener;
        Intrinsics.checkNotNullParameter(realListener, "$realListener");
        Intrinsics.checkNotNullParameter(message, "message");
        ((MessageListView.g0) realListener.invoke()).a(message);
    }
}
