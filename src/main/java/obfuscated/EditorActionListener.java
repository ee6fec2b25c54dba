/*
 * Hands the link dialog's keyboard action to the save path: only Done is handled, by building a
 * SaveLinkClickListener from the held activity, handler, position, binding and dialog and calling
 * its onClick with the edited field.
 */
package obfuscated;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.lanravo.revamp.model.beans.Handler;
import app.lanravo.ui.activities.EditProfileActivity;

/**
 * The keyboard's Done in the profile-link editor saves the link as the dialog's save button does.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final EditProfileActivity activity;
    public final int position;
    public final Handler handler;
    public final LayoutCustomUserLinkDialogBinding binding;
    public final Dialog dialog;

    public EditorActionListener(EditProfileActivity activity, int position, Handler handler, LayoutCustomUserLinkDialogBinding binding, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.handler = handler;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Any other action returns false so the keyboard's default for it still runs.
            return false;
        }
        new SaveLinkClickListener(activity, handler, position, binding, dialog).onClick(view);
        // True consumes Done, so the default handling does not follow the save.
        return true;
    }
}
