/*
 * Passes each message and its GameCommand unchanged to the a method of the list view's e0 field,
 * which is read at call time.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageActionListener implements MessageListView.m
{
    public final MessageListView messageListView;
    
    public MessageActionListener(final MessageListView messageListView) {
        this.messageListView = messageListView;
    }
    
    @Override
    public final void a(final Message message, final GameCommand gameCommand) {
        this.messageListView.e0.a(message, gameCommand);
    }
}
