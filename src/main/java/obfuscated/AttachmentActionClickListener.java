package obfuscated;

import android.view.View;

import io.getstream.chat.android.client.models.Attachment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The attachment action click listener that shared ClickHandler11 (its modes other than 0): hands
 * the holder's bound attachment to the action listener.
 */
public final class AttachmentActionClickListener
implements View.OnClickListener {
    public final Object owner;
    public final Object payload;

    public AttachmentActionClickListener(Object object, Object object2) {
        this.owner = object;
        this.payload = object2;
    }

    @Override
    public final void onClick(View view) {
        AttachmentViewHolder holder = (AttachmentViewHolder) this.owner;
        OnActionClickListener listener = (OnActionClickListener) this.payload;
        float cornerRadius = AttachmentViewHolder.cornerRadius;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Attachment attachment = holder.attachment;
        // A click before an attachment is bound is ignored.
        if (attachment != null) {
            listener.onActionClick(attachment);
        }
    }
}
