/*
 * Handles a tap on the places count. It logs the click to Firebase and to the profile analytics,
 * then posts a Bundle with the user name and user id on an RxBus tag for a subscriber that opens
 * the places view.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class UserProfilesFragment$15 implements View.OnClickListener {
    public final UserProfilesFragment fragment;
    public final UserProfile profile;

    public UserProfilesFragment$15(UserProfilesFragment userProfilesFragment, UserProfile userProfile) {
        this.fragment = userProfilesFragment;
        this.profile = userProfile;
    }

    public void onClick(View v) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_PLACES_COUNT_CLICK");
        Utils.sendAnalyticsEvent("profile", "", "place_click", "click", this.profile.getUserProfileData().getUserInfo().getUserId(), "", "", "", "");
        Bundle bundle = new Bundle();
        // The name is read from the fragment's userNameTextView, so the bundle carries whatever
        // text that view shows at click time, not a field of the profile.
        bundle.putString("username", this.fragment.userNameTextView.getText().toString());
        bundle.putString("userId", this.profile.getUserProfileData().getUserInfo().getUserId());
        // Subscribers must register on this exact tag string, or the event reaches no one.
        RxBus.get().post("palcesclick", bundle);
    }
}
