package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

/**
 * The cancel button of the other profile's unfollow dialog: closes the dialog and keeps following.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final UserProfilesCloneFragment fragment;
    public final Dialog dialog;

    public CancelClickListener(UserProfilesCloneFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
