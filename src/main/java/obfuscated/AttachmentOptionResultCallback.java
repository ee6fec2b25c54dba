/*
 * Turns an attachment-gallery activity result into a call on one of four handlers held by the
 * owning MessageListState. The result's concrete subtype picks the handler, and that subtype's
 * payload field is passed to it.
 */
package obfuscated;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Built around one MessageListState, whose handler fields must be set before a result arrives,
 * because each branch calls its handler without a null check.
 */
public final class AttachmentOptionResultCallback implements ActivityResultCallback {
    public final MessageListState owner;

    public AttachmentOptionResultCallback(MessageListState messageListState) {
        this.owner = messageListState;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MessageListState messageListState = this.owner;
        // The cast means any result object that is not an AttachmentOptionResult fails here with a
        // ClassCastException.
        AttachmentGalleryActivity.AttachmentOptionResult attachmentOptionResult = (AttachmentGalleryActivity.AttachmentOptionResult) obj;
        Intrinsics.checkNotNullParameter(messageListState, "this$0");
        // Checks for the Reply, ShowInChat, Delete and Download subtypes in turn; any other
        // subtype falls through and nothing happens.
        if (attachmentOptionResult instanceof AttachmentGalleryActivity.AttachmentOptionResult.Reply) {
            messageListState.replyHandler.handle(((AttachmentGalleryActivity.AttachmentOptionResult.Reply) attachmentOptionResult).a);
        } else if (attachmentOptionResult instanceof AttachmentGalleryActivity.AttachmentOptionResult.ShowInChat) {
            messageListState.showInChatHandler.handle(((AttachmentGalleryActivity.AttachmentOptionResult.ShowInChat) attachmentOptionResult).a);
        } else if (attachmentOptionResult instanceof AttachmentGalleryActivity.AttachmentOptionResult.Delete) {
            messageListState.deleteHandler.handle(((AttachmentGalleryActivity.AttachmentOptionResult.Delete) attachmentOptionResult).a);
        } else if (attachmentOptionResult instanceof AttachmentGalleryActivity.AttachmentOptionResult.Download) {
            messageListState.downloadHandler.handle(((AttachmentGalleryActivity.AttachmentOptionResult.Download) attachmentOptionResult).a);
        }
    }
}
