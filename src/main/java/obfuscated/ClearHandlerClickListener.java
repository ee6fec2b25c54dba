/*
 * Dialog click handler for a profile-editing screen. Picking the item at position 0 empties the
 * given handler's value and tells the activity's adapter to redraw; any other choice does nothing.
 */
package obfuscated;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import app.lanravo.revamp.model.beans.Handler;
import app.lanravo.ui.activities.EditProfileActivity;

public final class ClearHandlerClickListener implements DialogInterface.OnClickListener {

    public final EditProfileActivity activity;
    public final Handler handler;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InputMethodManager manager = EditProfileActivity.inputMethodManager;
        // the first option clears the handle value
        if (which == 0) {
            handler.handleValue = "";
            // Without this notify, the list rows are not rebound and keep showing the old value.
            activity.mAdapter.notifyDataSetChanged();
        }
    }

    public ClearHandlerClickListener(EditProfileActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }
}
