/*
 * Forwards each message callback to the MessageListView.v that realListener.invoke() returns.
 * invoke runs again for every message, so the target is looked up each time.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageListenerWrapper implements MessageListView.v {

    public final BlockingBlock realListener;

    public MessageListenerWrapper(BlockingBlock realListener) {
        this.realListener = realListener;
    }

    @Override
    public void a(Message message) {
        ((MessageListView.v) this.realListener.invoke()).a(message);
    }
}
