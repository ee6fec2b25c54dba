/*
 * Message list callback that turns a message into a message action event on the list model, paired
 * with a MessageListCallback built from the list view.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class MessageEventListener implements MessageListView.s {

    public final MessageListModel viewModel;

    public final MessageListView view;

    public MessageEventListener(MessageListModel messageListModel, MessageListView messageListView) {
        this.viewModel = messageListModel;
        this.view = messageListView;
    }

    @Override
    public final void a(Message message) {
        MessageListModel messageListModel = this.viewModel;
        MessageListView messageListView = this.view;
        Intrinsics.checkNotNullParameter(messageListModel, "$this_bindView");
        Intrinsics.checkNotNullParameter(messageListView, "$view");
        Intrinsics.checkNotNullParameter(message, "it");
        // Each event builds a new callback around the view; nothing is cached between calls.
        messageListModel.onEvent(new MessageListModel.Event.MessageAction(message, new MessageListCallback(messageListView)));
    }
}
