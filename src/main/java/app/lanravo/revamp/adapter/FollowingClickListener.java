/*
 * Reacts to a tap on a profile's following count by logging a Firebase event and an app analytics
 * event, then posting a Bundle on the RxBus "followingclick" tag carrying the user type and the
 * profile's user id.
 */
package app.lanravo.revamp.adapter;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

import app.lanravo.util2.CommonHelper;

public class FollowingClickListener implements View.OnClickListener {
    public final UserProfile profile;

    /**
     * The adapter argument is ignored; the listener only keeps the profile whose id it reports.
     */
    public FollowingClickListener(CustomFeedAdapter adapter, UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOWING_COUNT_CLICK");
        Utils.sendAnalyticsEvent("profile", "", "following_click", "click", profile.getUserProfileData().getUserInfo().getUserId(), "", "", "", "");

        // user_type "1" marks the following list, against "0" in FollowersClickListener; friendId
        // is the viewed profile's id.
        Bundle data = CommonHelper.createBundlePair("user_type", "1");
        data.putString("friendId", profile.getUserProfileData().getUserInfo().getUserId());
        RxBus.get().post("followingclick", data);
    }
}
