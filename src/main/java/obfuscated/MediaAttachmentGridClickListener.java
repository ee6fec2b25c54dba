package obfuscated;

import android.view.View;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;
import io.getstream.chat.android.ui.gallery.overview.internal.MediaAttachmentDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * A chat gallery grid item's click (moved out of GalleryDialogClickListener, where the rewriting had merged it as
 * its default type): hands the holder's position to the gallery dialog's listener. Left out of the build: the
 * Stream Chat gallery internals it uses stand nowhere in the tree.
 */
public final class MediaAttachmentGridClickListener implements View.OnClickListener {
    public final Object target;

    public MediaAttachmentGridClickListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        MediaAttachmentAdapter.MediaAttachmentViewHolder holder = (MediaAttachmentAdapter.MediaAttachmentViewHolder) target;
        int viewType = MediaAttachmentAdapter.MediaAttachmentViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        MediaAttachmentAdapter.MediaAttachmentClickListener clickListener = holder.clickListener;
        // The position is read at click time, so it reflects the holder's current binding.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // Both casts assume the concrete listener types, MediaGridItemBinder and
        // MediaAttachmentItemClickListener.
        MediaAttachmentGridView gridView = ((MediaGridItemBinder) clickListener).gridView;
        Intrinsics.checkNotNullParameter(gridView, "this$0");
        MediaAttachmentGridView.a_2 listener = gridView.s;
        // With no listener set on the grid, the click is dropped.
        if (listener != null) {
            MediaAttachmentDialogFragment fragment = ((MediaAttachmentItemClickListener) listener).fragment;
            MediaAttachmentDialogFragment.a_2 callbacks = MediaAttachmentDialogFragment.q;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.p.invoke(bindingAdapterPosition);
        }
    }
}
