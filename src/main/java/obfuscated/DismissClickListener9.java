/*
 * Click listener that dismisses the dialog it was built with; the dialog must be non-null, because
 * the check before dismiss throws otherwise.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener9
implements View.OnClickListener {
    public final Dialog customDialog;

    public DismissClickListener9(Dialog dialog) {
        this.customDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.customDialog;
        Intrinsics.checkNotNullParameter(dialog, "$customDialog");
        dialog.dismiss();
    }
}
