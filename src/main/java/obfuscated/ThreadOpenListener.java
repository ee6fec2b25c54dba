/*
 * Reacts to a message event by passing the message to messageListView.V.b, but only when the
 * message already has at least one reply. Messages with no replies are ignored.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadOpenListener implements MessageListView.j0 {

    public final MessageListView messageListView;

    public ThreadOpenListener(MessageListView messageListView) {
        this.messageListView = messageListView;
    }

    @Override
    public final void a(Message message) {
        MessageListView messageListView = this.messageListView;
        KProperty<Object>[] delegatedProperties = MessageListView.W0;
        Intrinsics.checkNotNullParameter(messageListView, "this$0");
        Intrinsics.checkNotNullParameter(message, "message");
        // A reply count of zero stops here, so V.b only sees messages that have replies.
        if (message.getReplyCount() > 0) {
            messageListView.V.b(message);
        }
    }
}
