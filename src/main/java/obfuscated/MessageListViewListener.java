package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the list view or the host it was given. a(text) wraps the text in a TextEvent for the
 * host.
 */
public final class MessageListViewListener implements MessageListView.j, MessageListView.d {
    public final MessageListView listView;
    public final BindingHost host;

    public MessageListViewListener(MessageListView listView) {
        this.listView = listView;
        this.host = null;
    }

    public MessageListViewListener(BindingHost bindingHost) {
        this.listView = null;
        this.host = bindingHost;
    }

    /**
     * The text is wrapped unchanged in a TextEvent and forwarded to the host.
     */
    @Override
    public final void a(String text) {
        BindingHost host = this.host;
        Intrinsics.checkNotNullParameter(host, "$this_bindView");
        host.onEvent(new BindingHost.Event.TextEvent(text));
    }
}
