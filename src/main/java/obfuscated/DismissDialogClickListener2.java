/*
 * Click listener that hides the soft keyboard for the clicked view, then dismisses the dialog,
 * using the context and dialog captured at construction.
 */
package obfuscated;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener2 implements View.OnClickListener {

    public final Context context;
    public final Dialog dialog;

    public DismissDialogClickListener2(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Dialog dialog = this.dialog;

        // The click throws if either captured value is null.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        AppUtils2.hideKeyboard(context, view);
        dialog.dismiss();
    }
}
