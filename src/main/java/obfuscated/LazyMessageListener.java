/*
 * Forwards each message callback to a listener fetched by calling realListener.invoke() every
 * time, rather than keeping one listener reference.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class LazyMessageListener implements MessageListView.j0
{
    public final BlockingBlock realListener;
    
    @Override
    public final void a(final Message message) {
        final BlockingBlock realListener = this.realListener;
        Intrinsics.checkNotNullParameter(realListener, "$realListener");
        Intrinsics.checkNotNullParameter(message, "message");
        ((MessageListView.j0)realListener.invoke()).a(message);
    }
    
    public LazyMessageListener(final BlockingBlock realListener) {
        this.realListener = realListener;
    }
}
