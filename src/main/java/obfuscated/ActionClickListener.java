/*
 * Click listener whose behaviour is picked by kind: kind 0 treats owner as a Dialog and dismisses
 * it, and every other kind treats owner as a Function1 and passes it the clicked view.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.activity.ApplyImageFilter;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Owner is cast only when a click arrives. An owner whose type does not match kind fails
        // here with ClassCastException, and a null owner fails the null check that follows.
        switch (this.kind) {
            case 0:
                Dialog dialog = (Dialog) this.owner;
                int i = ApplyImageFilter.requestCode;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                Function1 function1 = (Function1) this.owner;
                int i2 = LinkMessageViewHolder.viewType;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(view);
                return;
        }
    }
}
