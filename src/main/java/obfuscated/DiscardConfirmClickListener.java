package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;

/**
 * "Yes" on the trim/cut screen's discard question (back with edits): closes the dialog and leaves without saving.
 */
public final class DiscardConfirmClickListener implements View.OnClickListener {
    public final TrimCutActivity activity;
    public final Dialog dialog;

    public DiscardConfirmClickListener(TrimCutActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.hasEdits = false;
        activity.finish();
    }
}
