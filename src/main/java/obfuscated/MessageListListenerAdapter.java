/*
 * Implements MessageListView.e and keeps the list view it was constructed with. It declares no
 * methods of its own.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageListListenerAdapter implements MessageListView.e
{
    public final MessageListView listView;
    
    public MessageListListenerAdapter(final MessageListView listView) {
        this.listView = listView;
    }
}
