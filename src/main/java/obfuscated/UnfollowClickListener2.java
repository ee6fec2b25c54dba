/*
 * Handles the confirm click in an unfollow dialog. It sends the unfollow for the profile's user
 * through the follow helper, then updates the fragment's follow button, the cached profile and
 * every section of the tabs adapter. Last, it closes the dialog and logs the click.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.selravo.login.features.profile.model.UserProfile;

public final class UnfollowClickListener2
implements View.OnClickListener {
    public final UserProfilesCloneFragment fragment;
    public final UserProfile profile;
    public final Dialog dialog;

    public UnfollowClickListener2(UserProfilesCloneFragment fragment, UserProfile profile, Dialog dialog) {
        this.fragment = fragment;
        this.profile = profile;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UserProfilesCloneFragment this_ = this.fragment;
        UserProfile profile = this.profile;
        Dialog dialog = this.dialog;
        this_.followHelper.updateFollow(profile.getUserProfileData().getUserInfo().getUserId(), 0);
        this_.updateFollowButton(false);
        // The cached profile is marked as not followed before the adapter refresh below, so the
        // redrawn sections read the new state.
        profile.getUserProfileData().setFollowing(false);
        this_.trailsTabsAdapter.notifyDataSetChangedToAllSections();
        dialog.dismiss();
        this_.analyticsTracker.logClick("btn_unfollow", "btn_following_top_option");
    }
}
