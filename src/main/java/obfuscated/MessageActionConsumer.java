/*
 * Reacts to each emitted Unit by opening the link of the message currently selected in the
 * activity, and does nothing when no message is selected.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

public final class MessageActionConsumer implements Consumer {
    public final MessageListActivity activity;

    public MessageActionConsumer(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void accept(Object obj) {
        MessageListActivity activity = this.activity;
        Unit unit = (Unit) obj;
        MessageListActivity.Companion companion = MessageListActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The selection is read when the value arrives, not when this consumer was created.
        Message message = activity.getSelectionManager().getSelectedMessage();
        if (message == null) {
            return;
        }
        activity.openMessageLink(message);
    }
}
