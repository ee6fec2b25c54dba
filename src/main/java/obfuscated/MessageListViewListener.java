package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * Keeps the list view it was given and declares no methods of its own.
 */
public final class MessageListViewListener implements MessageListView.j {
    public final MessageListView listView;

    public MessageListViewListener(MessageListView listView) {
        this.listView = listView;
    }
}
