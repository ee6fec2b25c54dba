package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.ui.activities.EditProfileActivity;
import app.selravo.login.features.profile.model.UserProfile;

/**
 * The details button of the profile header: opens profile editing, where the bio, links and handles shown in the
 * header are changed.
 */
public final class ProfileDetailClickListener implements View.OnClickListener {
    public final UserProfilesFragment fragment;
    public final UserProfile userProfile;

    public ProfileDetailClickListener(UserProfilesFragment fragment, UserProfile userProfile) {
        this.fragment = fragment;
        this.userProfile = userProfile;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsLogger.logEvent("User Profile", "PROFILE_DETAILS_CLICK");
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), EditProfileActivity.class));
    }
}
