package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * Turns each message click in the list into a host event.
 */
public final class MessageClickListener implements MessageListView.w {
    public final BindingHost host;

    public MessageClickListener(BindingHost bindingHost) {
        this.host = bindingHost;
    }

    @Override // io.getstream.chat.android.ui.message.list.MessageListView.w
    public final void a(Message message) {
        BindingHost this_bindView = this.host;
        // Fails fast if built with a null host.
        Intrinsics.checkNotNullParameter(this_bindView, "$this_bindView");
        this_bindView.onEvent(new BindingHost.Event.MessageClicked(message));
    }
}
