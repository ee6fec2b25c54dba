/*
 * Passes the owning attachment item's current attachment to that item's onAttachmentClick callback
 * whenever the view is clicked. The item is captured at construction and read again on every
 * click.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickListener2 implements View.OnClickListener {
    public final AttachmentAdapter.AttachmentItem owner;

    public AttachmentClickListener2(AttachmentAdapter.AttachmentItem item) {
        this.owner = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AttachmentAdapter.AttachmentItem item = this.owner;
        Intrinsics.checkNotNullParameter(item, "this$0");
        Function1<AttachmentMetaData2, UnitType> function1 = item.onAttachmentClick;
        AttachmentMetaData2 attachment = item.attachment;
        // The attachment is assigned after construction. A click before it is set throws an
        // uninitialized-property exception and never calls the callback with null.
        if (attachment != null) {
            function1.invoke(attachment);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("attachment");
            throw null;
        }
    }
}
