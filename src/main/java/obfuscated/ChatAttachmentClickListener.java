package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * The chat attachment holder's click that shared ClickRouter under its kinds other than 0: hands the
 * holder's attachment to its click callback. The target must be an AttachmentAdapter.AttachmentViewHolder,
 * otherwise onClick throws ClassCastException.
 */
public final class ChatAttachmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChatAttachmentClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                AttachmentAdapter.AttachmentViewHolder holder = (AttachmentAdapter.AttachmentViewHolder) this.target;
                int i = AttachmentAdapter.AttachmentViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ChatAttachment attachment = holder.attachment;
                // An unset attachment throws instead of passing null to the click callback.
                if (attachment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("attachment");
                    throw null;
                }
                holder.onAttachmentClick.invoke(attachment);
                return;
            }
        }
    }
}
