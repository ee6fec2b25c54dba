/*
 * Click listener for a media attachment row that hands the holder's current attachment to the
 * holder's cancel listener.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener8 implements View.OnClickListener {
    public final AttachmentAdapter.MediaViewHolder holder;

    public ItemClickListener8(AttachmentAdapter.MediaViewHolder mediaViewHolder) {
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AttachmentAdapter.MediaViewHolder mediaViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(mediaViewHolder, "this$0");
        Invokable<AttachmentMetaData2, UnitValue> listener = mediaViewHolder.cancelListener;
        AttachmentMetaData2 item = mediaViewHolder.attachment;
        // An unset attachment throws UninitializedPropertyAccessException naming "item" instead of
        // passing null to the listener.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        listener.invoke(item);
    }
}
