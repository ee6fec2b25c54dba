/*
 * Click listener that dismisses the dialog it was built with, whichever view was clicked.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener4 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
