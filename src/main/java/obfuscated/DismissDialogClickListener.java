/*
 * Click listener that closes the dialog it was built with, whichever view is clicked.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.menu.EditProfileMenu;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.dialog;
        int i = EditProfileMenu.initialValue;
        // Throws before dismissing if the dialog captured at construction is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$customDialog");
        dialog.dismiss();
    }
}
