/*
 * On click, deletes the trail at filePath, dismisses the dialog, and then refreshes the activity
 * if it is a SavedActivity. The refresh runs only after the delete call returns.
 */
package obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.lanravo.ui.activities.SavedActivity;

public final class SavedRefreshClickListener implements View.OnClickListener {
    public final String filePath;
    public final Dialog dialog;
    public final Activity activity;

    public SavedRefreshClickListener(String str, Dialog dialog, Activity activity) {
        this.filePath = str;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrailApi.deleteTrail2(this.filePath);
        this.dialog.dismiss();
        Activity activity = this.activity;
        // Any other kind of activity only sees the dialog close, and nothing is refreshed.
        if (activity instanceof SavedActivity) {
            ((SavedActivity) activity).onRefresh();
        }
    }
}
