/*
 * Handles a tap on the followers count. It logs the click twice, to Firebase and to the profile
 * analytics, then posts a Bundle on the RxBus tag "followerclick" holding the list type and the
 * shown user's id.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

import app.lanravo.util2.CommonHelper;

public class UserProfilesFragment$14 implements View.OnClickListener {
    public final UserProfile profile;

    public UserProfilesFragment$14(UserProfilesFragment userProfilesFragment, UserProfile userProfile) {
        this.profile = userProfile;
    }

    public void onClick(View v) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOWERS_CT_CLICK");
        Utils.sendAnalyticsEvent("profile", "", "followers_click", "click", this.profile.getUserProfileData().getUserInfo().getUserId(), "", "", "", "");
        // "0" goes under "user_type" here, against "1" in the following-count handler, and the
        // same "friendId" key holds the user id in both.
        Bundle bundle = CommonHelper.createBundlePair("user_type", "0");
        bundle.putString("friendId", this.profile.getUserProfileData().getUserInfo().getUserId());
        RxBus.get().post("followerclick", bundle);
    }
}
