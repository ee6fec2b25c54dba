/*
 * Forwards MessageListView attachment clicks to a listener that the stored BlockingBlock supplies.
 * The provider is invoked on every click, so the listener it returns at that moment gets the
 * attachment.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Attachment;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickForwarder implements MessageListView.b {
    public final BlockingBlock listenerProvider;

    @Override // io.getstream.chat.android.ui.message.list.MessageListView.b
    public final void a(Attachment attachment) {
        BlockingBlock realListener = this.listenerProvider;
        // A null provider fails here, before invoke runs.
        Intrinsics.checkNotNullParameter(realListener, "$realListener");
        ((MessageListView.b) realListener.invoke()).a(attachment);
    }

    public AttachmentClickForwarder(BlockingBlock listenerProvider) {
        this.listenerProvider = listenerProvider;
    }
}
