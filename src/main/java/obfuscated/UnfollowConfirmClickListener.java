package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.selravo.login.features.profile.model.UserProfile;

/**
 * The confirm button of the profile's unfollow dialog: unfollows the profile's user (status 0), clears the profile's
 * following flag so the next tap follows again, and closes the dialog.
 */
public final class UnfollowConfirmClickListener implements View.OnClickListener {
    public final UserProfilesFragment fragment;
    public final UserProfile userProfile;
    public final Dialog dialog;

    public UnfollowConfirmClickListener(UserProfilesFragment fragment, UserProfile userProfile, Dialog dialog) {
        this.fragment = fragment;
        this.userProfile = userProfile;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.handleAdapter.updateFollow(this.userProfile.getUserProfileData().getUserId(), 0);
        this.userProfile.getUserProfileData().setFollowing(false);
        this.dialog.dismiss();
    }
}
