/*
 * A shared singleton MessageListView user callback that only checks that the user argument is
 * non-null and then does nothing, so user events sent to it have no effect.
 */
package obfuscated;

import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyUserClickListener implements MessageListView.m0
{
    public static final EmptyUserClickListener INSTANCE;
    
    static {
        INSTANCE = new EmptyUserClickListener();
    }
    
    @Override
    public final void a(final User user) {
        final KProperty<Object>[] w0 = MessageListView.W0;
        Intrinsics.checkNotNullParameter(user, "it");
    }
}
