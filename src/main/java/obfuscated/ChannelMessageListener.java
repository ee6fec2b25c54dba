/*
 * Implements MessageListView.a0 and keeps the BlockingBlock passed to its constructor. It declares
 * no methods of its own.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class ChannelMessageListener implements MessageListView.a0
{
    public final BlockingBlock channelController;
    
    public ChannelMessageListener(final BlockingBlock channelController) {
        this.channelController = channelController;
    }
}
