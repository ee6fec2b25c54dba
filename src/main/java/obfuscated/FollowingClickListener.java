package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.selravo.login.features.profile.model.UserProfile;

/**
 * The profile's following count button (written as FollowersClickListener's sibling): opens the
 * list of the users this profile follows.
 */
public final class FollowingClickListener implements View.OnClickListener {

    public final UserProfilesCloneFragment fragment;

    public final UserProfile profile;

    public FollowingClickListener(UserProfilesCloneFragment fragment, UserProfile profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        UserProfilesCloneFragment fragment = this.fragment;
        UserProfile profile = this.profile;
        // The following list (user_type "1") is opened from OpenUserListCallback, handed to the
        // login launcher under the source "following" (a guest signs in first).
        fragment.followStateHelper.loginWithCallbacks("following", new OpenUserListCallback(fragment, profile, "1"));
    }
}
