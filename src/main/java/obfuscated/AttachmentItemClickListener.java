package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * The admin attachment list's item click listener (it shared ClickHandler10 under the kinds other
 * than 0): the last row loads more, any other row opens its attachment.
 */
public final class AttachmentItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        AttachmentAdapter.AttachmentViewHolder holder = (AttachmentAdapter.AttachmentViewHolder) this.owner;
        AttachmentAdapter adapter = (AttachmentAdapter) this.payload;
        int flag = AttachmentAdapter.AttachmentViewHolder.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // The last list position is a load-more item rather than an attachment.
        if (holder.getLayoutPosition() == adapter.getCurrentList().size() - 1) {
            adapter.onLoadMore.invoke();
            return;
        }
        AdminAttachment adminAttachment = holder.binding.attachment;
        // A click on a row whose binding has no attachment does nothing.
        if (adminAttachment != null) {
            adapter.onItemClick.invoke(adminAttachment, holder.getLayoutPosition());
            return;
        }
        return;
    }

    public AttachmentItemClickListener(Object obj, Object obj2) {
        this.owner = obj;
        this.payload = obj2;
    }
}
