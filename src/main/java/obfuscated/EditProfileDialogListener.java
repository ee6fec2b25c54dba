/*
 * Handles the save button of an edit-profile dialog: it logs the click, hides the soft keyboard,
 * closes the dialog and finishes the activity.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.ui.activities.EditProfileActivity;

public final class EditProfileDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EditProfileActivity activity;

    public EditProfileDialogListener(EditProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnalyticsLogger.logEvent("Edit Profile", "EDIT_DIALOG_SAVE_CLICK");
        // The keyboard is hidden through the clicked view's window token before the dialog is
        // dismissed.
        EditProfileActivity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        this.dialog.dismiss();
        this.activity.finish();
    }
}
