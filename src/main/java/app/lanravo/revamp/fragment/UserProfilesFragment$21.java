/*
 * Second add-link handler. It logs the same Firebase event as the other one and opens
 * EditProfileActivity.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.view.View;

import app.lanravo.ui.activities.EditProfileActivity;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class UserProfilesFragment$21 implements View.OnClickListener {
    public final UserProfilesFragment fragment;

    public UserProfilesFragment$21(UserProfilesFragment userProfilesFragment) {
        this.fragment = userProfilesFragment;
    }

    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_ADD_LINK_CLICK");
        // The Intent's context comes from getAttachedActivity, but the launch goes through the
        // fragment's activity field, so both must be non-null when the click happens.
        Intent intent = new Intent(UserProfilesFragment.getAttachedActivity(this.fragment), EditProfileActivity.class);
        this.fragment.activity.startActivity(intent);
    }
}
