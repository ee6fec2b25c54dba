/*
 * Handles the cancel button of the delete confirmation: it only dismisses that dialog and sends
 * nothing.
 */
package app.lanravo.util;

import android.app.Dialog;
import android.view.View;

public final class PostUtils$4 implements View.OnClickListener {
    public final Dialog dialog;

    public PostUtils$4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

    }
}
