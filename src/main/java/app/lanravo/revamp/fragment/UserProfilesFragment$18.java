/*
 * Handles the add-link control. It logs the click to Firebase and then opens EditProfileActivity.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.view.View;

import app.lanravo.ui.activities.EditProfileActivity;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class UserProfilesFragment$18 implements View.OnClickListener {
    public final UserProfilesFragment fragment;

    public UserProfilesFragment$18(UserProfilesFragment userProfilesFragment) {
        this.fragment = userProfilesFragment;
    }

    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_ADD_LINK_CLICK");
        // The Intent's context comes from getFragmentActivity, but the launch goes through the
        // fragment's activity field, so both must refer to a live activity when the click happens.
        Intent intent = new Intent(UserProfilesFragment.getFragmentActivity(this.fragment), EditProfileActivity.class);
        this.fragment.activity.startActivity(intent);
    }
}
