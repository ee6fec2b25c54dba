/*
 * Forwards each user click to the listener the provider returns at the moment of the click, not
 * when this wrapper was made. A change in what the provider returns therefore takes effect on the
 * next click.
 */
package obfuscated;

import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class UserClickListenerWrapper implements MessageListView.m0 {
    public final BlockingBlock listenerProvider;

    public UserClickListenerWrapper(BlockingBlock blockingBlock) {
        this.listenerProvider = blockingBlock;
    }

    @Override // io.getstream.chat.android.ui.message.list.MessageListView.m0
    public final void a(User user) {
        Intrinsics.checkNotNullParameter(this.listenerProvider, "$realListener");
        Intrinsics.checkNotNullParameter(user, "user");
        ((MessageListView.m0) this.listenerProvider.invoke()).a(user);
    }
}
