/*
 * Click handler for a confirmation dialog that empties every table of the vlog draft database,
 * then dismisses the dialog and finishes the activity.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb;

import java.util.Objects;

public final class ClearDraftClickListener implements View.OnClickListener {
    public final CreateGenericActivity activity;
    public final Dialog dialog;

    public ClearDraftClickListener(CreateGenericActivity createGenericActivity, Dialog dialog2) {
        this.activity = createGenericActivity;
        this.dialog = dialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateGenericActivity this_clearAllDrafts = this.activity;
        Dialog dialog = this.dialog;
        int i = CreateGenericActivity.DEFAULT_REQUEST_CODE;
        Objects.requireNonNull(this_clearAllDrafts);
        // The tables are cleared first, so the dialog closes and the activity finishes only after
        // the database call returns.
        VlogDraftDb.getInstance(this_clearAllDrafts).clearAllTables();
        dialog.dismiss();
        this_clearAllDrafts.finish();
    }
}
