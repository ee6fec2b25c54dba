/*
 * Callback for MessageOptionsDialogFragment that passes a message and a reaction type on to the g0
 * field of the MessageListView it was built with.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MessageReactionListener implements MessageOptionsDialogFragment.d {
    public final MessageListView listView;

    public MessageReactionListener(MessageListView messageListView) {
        this.listView = messageListView;
    }

    @Override
    public final void a(Message message, String str) {
        MessageListView messageListView = this.listView;
        DelegateProperty<Object>[] properties = MessageListView.W0;
        Intrinsics.checkNotNullParameter(messageListView, "this$0");
        // The view and reactionType are both checked for null before anything is forwarded; the
        // message is passed on without a check.
        Intrinsics.checkNotNullParameter(str, "reactionType");
        messageListView.g0.a(message, str);
    }
}
