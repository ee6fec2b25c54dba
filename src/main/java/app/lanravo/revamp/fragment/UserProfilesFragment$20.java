/*
 * Handles a tap on the profile image. It logs the click to Firebase and posts true on the RxBus
 * tag "OPEN_GALLERY". The fragment passed to the constructor is never stored.
 */
package app.lanravo.revamp.fragment;

import android.view.View;

import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class UserProfilesFragment$20 implements View.OnClickListener {
    public UserProfilesFragment$20(UserProfilesFragment userProfilesFragment) {
    }

    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_IMAGE_CLICK");
        RxBus.get().post("OPEN_GALLERY", Boolean.valueOf(true));
    }
}
