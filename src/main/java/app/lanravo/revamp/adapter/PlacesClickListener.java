/*
 * Reacts to a tap on a profile's places count: it logs a Firebase event and an app analytics
 * event, then posts a Bundle on the RxBus "palcesclick" tag holding the displayed username and the
 * profile's user id. The view holder is kept only to read the name currently shown.
 */
package app.lanravo.revamp.adapter;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class PlacesClickListener implements View.OnClickListener {
    public final UserProfile                          profile;
    /**
     * Holder of the profile header row; its name view supplies the username sent with the event.
     */
    public final CustomFeedAdapter.UserInfoViewHolder holder;

    public PlacesClickListener(CustomFeedAdapter adapter, UserProfile profile, CustomFeedAdapter.UserInfoViewHolder userInfoViewHolder) {
        this.profile = profile;
        this.holder = userInfoViewHolder;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_PLACES_COUNT_CLICK");
        Utils.sendAnalyticsEvent("profile", "", "place_click", "click", profile.getUserProfileData().getUserInfo().getUserId(), "", "", "", "");

        Bundle data = new Bundle();
        // The username comes from the text on screen at click time, not from the profile model.
        data.putString("username", holder.userNameTextView.getText().toString());
        data.putString("userId", profile.getUserProfileData().getUserInfo().getUserId());
        // The tag must match the subscriber's tag exactly, spelling included, or no one receives
        // the event.
        RxBus.get().post("palcesclick", data);
    }
}
