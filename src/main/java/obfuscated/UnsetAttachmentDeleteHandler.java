/*
 * Default handler for the gallery's attachment-delete option. One shared instance throws
 * IllegalStateException on every call, so a delete click fails until a real handler is assigned.
 */
package obfuscated;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryResultItem;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class UnsetAttachmentDeleteHandler implements AttachmentGalleryActivity.a_2 {
    public static final UnsetAttachmentDeleteHandler INSTANCE = new UnsetAttachmentDeleteHandler();

    @Override
    public final void a(final AttachmentGalleryResultItem attachmentGalleryResultItem) {
        final KProperty<Object>[] array = MessageListView.W0;
        Intrinsics.checkNotNullParameter(attachmentGalleryResultItem, "it");
        // The message names the handler property that must be set.
        throw new IllegalStateException("onAttachmentDeleteOptionClickHandler must be set".toString());
    }
}
