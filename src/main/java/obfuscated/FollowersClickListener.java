package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.selravo.login.features.profile.model.UserProfile;

public final class FollowersClickListener implements View.OnClickListener {

    public final UserProfilesCloneFragment fragment;

    public final UserProfile profile;

    public FollowersClickListener(UserProfilesCloneFragment fragment, UserProfile profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        UserProfilesCloneFragment fragment = this.fragment;
        UserProfile profile = this.profile;
        // The followers list is opened from OpenUserListCallback, handed to the login launcher
        // under the source "followers" (a guest signs in first).
        fragment.followStateHelper.loginWithCallbacks("followers", new OpenUserListCallback(fragment, profile));
    }
}
