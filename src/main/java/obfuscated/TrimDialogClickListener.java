/*
 * Click handler for a dialog in TrimCutActivity: it dismisses the dialog first, then clears the
 * activity's tabChangeConfirmed flag and calls resetSelection(true), with both targets fixed at
 * construction.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;

public final class TrimDialogClickListener implements View.OnClickListener {
    public final TrimCutActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        TrimCutActivity trimCutActivity = this.activity;
        trimCutActivity.tabChangeConfirmed = false;
        trimCutActivity.resetSelection(true);
    }

    public TrimDialogClickListener(TrimCutActivity trimCutActivity, Dialog dialog) {
        this.activity = trimCutActivity;
        this.dialog = dialog;
    }
}
