/*
 * Forwards each gallery result item to the listener that the stored block returns. The block is
 * called again on every result, so the current listener is used rather than one captured at
 * construction.
 */
package obfuscated;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryResultItem;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryResultForwarder implements AttachmentGalleryActivity.d {

    public final BlockingBlock realListener;

    public GalleryResultForwarder(BlockingBlock blockingBlock) {
        this.realListener = blockingBlock;
    }

    @Override
    public final void a(AttachmentGalleryResultItem attachmentGalleryResultItem) {
        BlockingBlock blockingBlock = this.realListener;
        Intrinsics.checkNotNullParameter(blockingBlock, "$realListener");
        // A null block or a null item throws NullPointerException before anything is forwarded.
        Intrinsics.checkNotNullParameter(attachmentGalleryResultItem, "it");
        ((AttachmentGalleryActivity.d) blockingBlock.invoke()).a(attachmentGalleryResultItem);
    }
}
