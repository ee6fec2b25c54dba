/*
 * Forwards each message-and-attachment callback to the listener obtained from realListener's
 * invoke at the moment of each call, rather than to one fixed at construction.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Attachment;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class MessageActionDelegate implements MessageListView.a_2 {
    public final BlockingBlock realListener;

    @Override // io.getstream.chat.android.ui.message.list.MessageListView.a_2
    public final void a(Message message, Attachment attachment) {
        BlockingBlock realListener = this.realListener;
        Intrinsics.checkNotNullParameter(realListener, "$realListener");
        // Only the message is null-checked, so the attachment may be null; invoke's result must be
        // a MessageListView.a_2 or the cast throws.
        Intrinsics.checkNotNullParameter(message, "message");
        ((MessageListView.a_2) realListener.invoke()).a(message, attachment);
    }

    public MessageActionDelegate(BlockingBlock realListener) {
        this.realListener = realListener;
    }
}
