/*
 * Keeps the MessageListView it was created for, acting as that view's d0 listener.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageListEventListener implements MessageListView.d0 {

    public final MessageListView listView;

    public MessageListEventListener(MessageListView listView) {
        this.listView = listView;
    }
}
