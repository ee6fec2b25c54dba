/*
 * Holds the message list view for a message options dialog listener; it declares no methods of its
 * own.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;

public final class MessageOptionsListener3 implements MessageOptionsDialogFragment.e {
    public final MessageListView listView;

    public MessageOptionsListener3(MessageListView messageListView) {
        this.listView = messageListView;
    }
}
