/*
 * Switches a profile's posts to list layout: it logs a click analytics event with the profile's
 * user id, then posts false on the RxBus "LIST_VIEW" tag.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;

import com.hwangjr.rxbus.RxBus;

public class ListViewClickListener implements View.OnClickListener {
    public final UserProfile profile;

    public ListViewClickListener(CustomFeedAdapter adapter, UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        Utils.sendAnalyticsEvent("profile", "", "list_view", "click", profile.getUserProfileData().getUserInfo().getUserId(), "", "", "", "");
        // The false payload is the counterpart of the true that GridViewClickListener posts.
        RxBus.get().post("LIST_VIEW", false);
    }
}
