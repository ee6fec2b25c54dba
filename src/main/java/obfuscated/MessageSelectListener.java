/*
 * Callback that wraps a message in a MessageAction event and passes it to the host's onEvent.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSelectListener implements MessageListView.q {
    public final BindingHost host;

    public MessageSelectListener(BindingHost bindingHost) {
        this.host = bindingHost;
    }

    @Override
    public final void a(Message message) {
        BindingHost bindingHost = this.host;
        Intrinsics.checkNotNullParameter(bindingHost, "$this_bindView");
        // Both host and message must be non-null, or the call throws before any event is sent.
        Intrinsics.checkNotNullParameter(message, "it");
        bindingHost.onEvent(new BindingHost.Event.MessageAction(message));
    }
}
