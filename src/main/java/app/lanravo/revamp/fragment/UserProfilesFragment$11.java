/*
 * Click handler for the grid-view toggle. It sends a "grid_view" analytics event labelled with the
 * shown user's id, then posts true on the RxBus tag "GRID_VIEW" for whatever subscriber switches
 * the layout.
 */
package app.lanravo.revamp.fragment;

import android.view.View;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;

import com.hwangjr.rxbus.RxBus;

public class UserProfilesFragment$11 implements View.OnClickListener {
    public final UserProfile profile;

    public UserProfilesFragment$11(UserProfilesFragment userProfilesFragment, UserProfile userProfile) {
        this.profile = userProfile;
    }

    public void onClick(View v) {
        Utils.sendAnalyticsEvent("profile", "", "grid_view", "click", this.profile.getUserProfileData().getUserInfo().getUserId(), "", "", "", "");
        RxBus.get().post("GRID_VIEW", Boolean.valueOf(true));
    }
}
