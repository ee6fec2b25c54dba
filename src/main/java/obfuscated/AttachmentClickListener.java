package obfuscated;

import io.getstream.chat.android.client.models.Attachment;
import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * Wraps a clicked attachment in an AttachmentDownloadAction tied to this list view and hands it to
 * messageListView.l0.
 */
public final class AttachmentClickListener implements MessageListView.b {
    public final MessageListView messageListView;

    public AttachmentClickListener(MessageListView messageListView) {
        this.messageListView = messageListView;
    }

    @Override
    public final void a(Attachment attachment) {
        MessageListView messageListView = this.messageListView;
        KProperty<Object>[] properties = MessageListView.W0;
        Intrinsics.checkNotNullParameter(messageListView, "this$0");
        messageListView.l0.b(new AttachmentDownloadAction(messageListView, attachment));
    }
}
