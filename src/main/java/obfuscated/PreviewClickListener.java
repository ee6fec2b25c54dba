package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.selravo.login.features.profile.model.UserProfile;

/**
 * The follow button of another user's profile (set by ChangeObserver for each loaded profile):
 * follows at once or asks to confirm an unfollow, through the fragment's toggleFollow.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final UserProfilesCloneFragment fragment;
    public final UserProfile profile;

    public PreviewClickListener(UserProfilesCloneFragment fragment, UserProfile profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        fragment.toggleFollow(profile);
    }
}
