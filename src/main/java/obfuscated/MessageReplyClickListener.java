/*
 * Handles a reply click on a message in the list view: a message that has replies is passed to the
 * list's V.b, and a message that replies to another passes that message's id to W.a.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class MessageReplyClickListener implements MessageListView.p {
    public final MessageListView messageListView;

    public MessageReplyClickListener(MessageListView messageListView2) {
        this.messageListView = messageListView2;
    }

    @Override // io.getstream.chat.android.ui.message.list.MessageListView.p
    public final void a(Message message) {
        MessageListView this_setMessageReplyClickListener = this.messageListView;
        KProperty<Object>[] kPropertyArr = MessageListView.W0;
        Intrinsics.checkNotNullParameter(this_setMessageReplyClickListener, "this$0");
        Intrinsics.checkNotNullParameter(message, "message");
        // Reply count takes priority: a message with both replies and a reply id goes only to V.b,
        // and a message with neither does nothing.
        if (message.getReplyCount() > 0) {
            this_setMessageReplyClickListener.V.b(message);
        } else if (message.getReplyMessageId() != null) {
            MessageListView.h0 h0Var = this_setMessageReplyClickListener.W;
            String replyMessageId = message.getReplyMessageId();
            Intrinsics.checkNotNull(replyMessageId);
            h0Var.a(replyMessageId);
        }
    }
}
