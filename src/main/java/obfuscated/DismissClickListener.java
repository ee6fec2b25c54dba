package obfuscated;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog's cancel button: dismisses the dialog. Written from its caller (the schedule sheet of
 * SelectNewTrailActivity).
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
