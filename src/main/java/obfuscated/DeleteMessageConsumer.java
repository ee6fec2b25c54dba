package obfuscated;

import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.lanravo.scene.chat.messagelist.confirmation.DeleteMessageConfirmationFragment;

import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

/**
 * On a delete trigger, opens the confirmation dialog for the selected message.
 */
public final class DeleteMessageConsumer implements ValueConsumer {
    public final MessageListActivity activity;

    public DeleteMessageConsumer(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void accept(Object obj) {
        MessageListActivity messageListActivity = this.activity;
        kotlin.Unit unitType = (kotlin.Unit) obj;
        MessageListActivity.Companion messageListNavigator = MessageListActivity.Companion;
        Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
        Message message = messageListActivity.getSelectionManager().getActiveMessage();
        // Nothing is shown when no message is selected.
        if (message != null) {
            // The fragment is tagged with the confirmation class name.
            DeleteMessageConfirmationFragment.Factory.newInstance(message.getId()).show(messageListActivity.getSupportFragmentManager(), DeleteMessageConfirmationFragment.class.getName());
        }
    }
}
