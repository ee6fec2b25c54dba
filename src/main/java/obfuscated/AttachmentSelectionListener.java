/*
 * Forwards a gallery attachment selection to the bound host as an AttachmentChosen event, carrying
 * a value from the result and the attachment that BaseUtils.toAttachment builds from it.
 */
package obfuscated;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryResultItem;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentSelectionListener implements AttachmentGalleryActivity.a_2 {
    public final BindingHost binding;

    public AttachmentSelectionListener(BindingHost bindingHost) {
        this.binding = bindingHost;
    }

    @Override
    public final void a(AttachmentGalleryResultItem attachmentGalleryResultItem) {
        BindingHost bindingHost = this.binding;
        Intrinsics.checkNotNullParameter(bindingHost, "$this_bindView");
        Intrinsics.checkNotNullParameter(attachmentGalleryResultItem, "result");
        // The null checks above throw before any event is sent if either the host or the result is
        // null.
        bindingHost.onEvent(new BindingHost.Event.AttachmentChosen(attachmentGalleryResultItem.a, BaseUtils.toAttachment(attachmentGalleryResultItem)));
    }
}
