/*
 * Fallback MessageListView edit handler, shared as one singleton. Any message handed to it ends in
 * IllegalStateException, so a real onMessageEditHandler has to replace it before an edit is
 * triggered.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultEditHandler implements MessageListView.r {
    public static final DefaultEditHandler instance = new DefaultEditHandler();

    @Override // io.getstream.chat.android.ui.message.list.MessageListView.r
    public final void a(Message message) {
        KProperty<Object>[] kPropertyArr = MessageListView.W0;
        // A null message fails here, before the IllegalStateException.
        Intrinsics.checkNotNullParameter(message, "it");
        throw new IllegalStateException("onMessageEditHandler must be set.");
    }
}
