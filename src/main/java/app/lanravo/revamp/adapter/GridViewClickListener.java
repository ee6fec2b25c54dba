/*
 * Switches a profile's posts to grid layout: it logs a click analytics event with the profile's
 * user id, then posts true on the RxBus "GRID_VIEW" tag.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;

import com.hwangjr.rxbus.RxBus;

public class GridViewClickListener implements View.OnClickListener {
    public final UserProfile profile;

    public GridViewClickListener(CustomFeedAdapter adapter, UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        Utils.sendAnalyticsEvent("profile", "", "grid_view", "click", profile.getUserProfileData().getUserInfo().getUserId(), "", "", "", "");
        // The true payload pairs with ListViewClickListener, which posts false on "LIST_VIEW".
        RxBus.get().post("GRID_VIEW", true);
    }
}
