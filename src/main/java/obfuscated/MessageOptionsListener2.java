/*
 * Keeps the message list view it receives at construction, typed as a callback of the message
 * options dialog fragment.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;

public final class MessageOptionsListener2 implements MessageOptionsDialogFragment.b {
    public final MessageListView messageListView;

    public MessageOptionsListener2(MessageListView messageListView) {
        this.messageListView = messageListView;
    }
}
