/*
 * Handles a tap on the profile lock. It logs the click to Firebase, then shows the tryout lock
 * dialog through Utils, using the fragment's current activity as its host.
 */
package app.lanravo.revamp.fragment;

import android.view.View;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class UserProfilesFragment$22 implements View.OnClickListener {
    public final UserProfilesFragment fragment;

    public UserProfilesFragment$22(UserProfilesFragment userProfilesFragment) {
        this.fragment = userProfilesFragment;
    }

    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_LOCK_CLICK");
        Utils.showTryoutLockDialog(UserProfilesFragment.getCurrentActivity(this.fragment));
    }
}
