package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.ui.activities.TalePhotoEditorActivity;

/**
 * "Yes" of the photo editor's discard dialog: closes the dialog and leaves the editor without saving.
 */
public final class DiscardConfirmListener implements View.OnClickListener {
    public final TalePhotoEditorActivity activity;
    public final Dialog dialog;

    public DiscardConfirmListener(TalePhotoEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
