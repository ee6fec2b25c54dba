/*
 * Receives a reaction chosen in the message options dialog and forwards it to the owning
 * MessageListView. a() null-checks the list view and the reaction type, then passes the message
 * and the type on to the object held in the view's g0 field.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionSelectionListener implements MessageOptionsDialogFragment.d {
    public final MessageListView messageListView;

    public ReactionSelectionListener(MessageListView messageListView) {
        this.messageListView = messageListView;
    }

    @Override // io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment.d
    public final void a(Message message, String reactionType) {
        MessageListView listView = this.messageListView;
        KProperty<Object>[] properties = MessageListView.W0;
        Intrinsics.checkNotNullParameter(listView, "this$0");
        Intrinsics.checkNotNullParameter(reactionType, "reactionType");
        listView.g0.a(message, reactionType);
    }
}
