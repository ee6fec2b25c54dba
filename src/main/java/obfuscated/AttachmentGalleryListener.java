/*
 * Forwards a result picked in the attachment gallery to the message list view captured at
 * construction. Each callback converts the item with BaseUtils.toAttachment and passes that
 * attachment to the view's H0 member.
 */
package obfuscated;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryResultItem;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentGalleryListener implements AttachmentGalleryActivity.b {
    public final MessageListView listView;

    public AttachmentGalleryListener(MessageListView messageListView) {
        this.listView = messageListView;
    }

    @Override
    public final void a(AttachmentGalleryResultItem attachmentGalleryResultItem) {
        MessageListView messageListView = this.listView;
        KProperty<Object>[] properties = MessageListView.W0;
        Intrinsics.checkNotNullParameter(messageListView, "this$0");
        // A null view or item throws here, before any conversion runs.
        Intrinsics.checkNotNullParameter(attachmentGalleryResultItem, "attachmentData");
        messageListView.H0.a(BaseUtils.toAttachment(attachmentGalleryResultItem));
    }
}
