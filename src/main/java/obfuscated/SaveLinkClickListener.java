package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.model.beans.Handler;
import app.lanravo.ui.activities.EditProfileActivity;

/**
 * Save of the profile-link editor: the typed link becomes the handler's value (the link at position 5 is edited
 * together with its suffix, which is taken off again), its row is redrawn and the dialog closes. The profile is sent
 * when the screen is submitted, with the rest of socialHandles.
 */
public final class SaveLinkClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final Handler handler;
    public final int position;
    public final LayoutCustomUserLinkDialogBinding binding;
    public final Dialog dialog;

    public SaveLinkClickListener(EditProfileActivity activity, Handler handler, int position, LayoutCustomUserLinkDialogBinding binding, Dialog dialog) {
        this.activity = activity;
        this.handler = handler;
        this.position = position;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String value = binding.input.getText().toString().trim();
        if (position == 5 && handler.suffix != null && value.endsWith(handler.suffix)) {
            value = value.substring(0, value.length() - handler.suffix.length());
        }
        handler.handleValue = value;
        activity.mAdapter.notifyItemChanged(position);
        AppUtils2.hideKeyboard(activity, binding.input);
        dialog.dismiss();
    }
}
