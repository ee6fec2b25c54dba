package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.activity.tags.AddTagsActivity;

/**
 * "Yes" of the add-tags screen's discard dialog: closes the dialog and leaves the screen without
 * posting the tags (MultiClickListener's "No" only closes the dialog).
 */
public final class DialogConfirmListener implements View.OnClickListener {
    public final AddTagsActivity activity;
    public final Dialog dialog;

    public DialogConfirmListener(AddTagsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
