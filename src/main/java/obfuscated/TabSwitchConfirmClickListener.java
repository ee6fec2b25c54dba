package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;

/**
 * "Yes" on the trim/cut screen's question when the tab changes with edits: closes the dialog and starts the new
 * tab's mode from its default bounds, dropping the edits (the "No" answer is TrimDialogClickListener).
 */
public final class TabSwitchConfirmClickListener implements View.OnClickListener {
    public final TrimCutActivity activity;
    public final Dialog dialog;

    public TabSwitchConfirmClickListener(TrimCutActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.resetSelection(false);
    }
}
