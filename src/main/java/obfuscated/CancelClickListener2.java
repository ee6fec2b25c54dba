/*
 * Cancel-button handler for a dialog: logs the action on the owner, then dismisses the dialog.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener2 implements View.OnClickListener {

    public final CreatorProfileOwner owner;
    public final Dialog dialog;

    @Override
    public final void onClick(final View view) {
        final CreatorProfileOwner owner = this.owner;
        final Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The event is logged first and the dialog dismissed second; both references are
        // null-checked above, so a missing one throws before either step happens.
        CreatorProfileOwner.logAction(owner, "btn_cancel");
        dialog.dismiss();
    }

    public CancelClickListener2(final CreatorProfileOwner owner, final Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

}
