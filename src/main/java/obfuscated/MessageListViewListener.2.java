package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageListViewListener implements MessageListView.d {
    public final BindingHost host;

    public MessageListViewListener(BindingHost bindingHost) {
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
