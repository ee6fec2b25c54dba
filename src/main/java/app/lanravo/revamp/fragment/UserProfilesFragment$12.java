/*
 * Click handler for the list-view toggle. It sends a "list_view" analytics event labelled with the
 * shown user's id, then posts false on the RxBus tag "LIST_VIEW" for whatever subscriber switches
 * the layout.
 */
package app.lanravo.revamp.fragment;

import android.view.View;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;

import com.hwangjr.rxbus.RxBus;

public class UserProfilesFragment$12 implements View.OnClickListener {
    public final UserProfile profile;

    public UserProfilesFragment$12(UserProfilesFragment userProfilesFragment, UserProfile userProfile) {
        this.profile = userProfile;
    }

    public void onClick(View v) {
        Utils.sendAnalyticsEvent("profile", "", "list_view", "click", this.profile.getUserProfileData().getUserInfo().getUserId(), "", "", "", "");
        RxBus.get().post("LIST_VIEW", Boolean.valueOf(false));
    }
}
