/*
 * Handles a tap on the following count. It logs the click to Firebase and to the profile
 * analytics, then posts a Bundle on the RxBus tag "followingclick" holding the list type and the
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

public class UserProfilesFragment$13 implements View.OnClickListener {
    public final UserProfile profile;

    public UserProfilesFragment$13(UserProfilesFragment userProfilesFragment, UserProfile userProfile) {
        this.profile = userProfile;
    }

    public void onClick(View v) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOWING_COUNT_CLICK");
        Utils.sendAnalyticsEvent("profile", "", "following_click", "click", this.profile.getUserProfileData().getUserInfo().getUserId(), "", "", "", "");
        // "1" goes under "user_type" here, while the followers-count handler sends "0" under the
        // same key, so one receiver can tell the two lists apart by this value.
        Bundle bundle = CommonHelper.createBundlePair("user_type", "1");
        bundle.putString("friendId", this.profile.getUserProfileData().getUserInfo().getUserId());
        RxBus.get().post("followingclick", bundle);
    }
}
