/*
 * Reacts to a tap on a profile's followers count by sending a Firebase event and an app analytics
 * event, then posting a Bundle on the RxBus "followerclick" tag with the user type and the
 * profile's user id for a subscriber to open the list.
 */
package app.lanravo.revamp.adapter;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

import app.lanravo.util2.CommonHelper;

public class FollowersClickListener implements View.OnClickListener {
    public final UserProfile profile;

    /**
     * The adapter argument is not kept; only the profile is needed, to read the user id at click
     * time.
     */
    public FollowersClickListener(CustomFeedAdapter customFeedAdapter, UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOWERS_CT_CLICK");
        Utils.sendAnalyticsEvent("profile", "", "followers_click", "click", profile.getUserProfileData().getUserInfo().getUserId(), "", "", "", "");

        // user_type "0" marks this as the followers request; FollowingClickListener sends "1" with
        // the same keys.
        Bundle data = CommonHelper.createBundlePair("user_type", "0");
        data.putString("friendId", profile.getUserProfileData().getUserInfo().getUserId());
        RxBus.get().post("followerclick", data);
    }
}
