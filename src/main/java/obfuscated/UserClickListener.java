package obfuscated;

import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * Passes user clicks from the message list to the host.
 */
public final class UserClickListener implements MessageListView.n0 {
    public final BindingHost host;

    public UserClickListener(BindingHost bindingHost) {
        this.host = bindingHost;
    }

    @Override // io.getstream.chat.android.ui.message.list.MessageListView.n0
    public final void a(User user) {
        BindingHost bindingHost = this.host;
        Intrinsics.checkNotNullParameter(bindingHost, "$this_bindView");
        Intrinsics.checkNotNullParameter(user, "it");
        // Only wraps the user in a UserClicked event; the host handles it.
        bindingHost.onEvent(new BindingHost.Event.UserClicked(user));
    }
}
