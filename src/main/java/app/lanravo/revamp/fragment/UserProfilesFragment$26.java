/*
 * Handles a tap on the game-show entry. The click is always sent to analytics first. The browser
 * opens only when the show is present, enabled and has the screen type "WEB", and its target id is
 * passed under the DEEP_LINKING_TARGET key.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.model.FeedCategories;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;

public class UserProfilesFragment$26 implements View.OnClickListener {
    public final UserProfilesFragment fragment;
    public final FeedCategories.GameShow show;

    public UserProfilesFragment$26(UserProfilesFragment userProfilesFragment, FeedCategories.GameShow gameShow) {
        this.fragment = userProfilesFragment;
        this.show = gameShow;
    }

    public void onClick(View v) {
        Utils.sendAnalyticsEvent("profile", "", "gameshow", "click", "", "", "", "", "");
        // A null or disabled show stops here, after the analytics event, so the tap has no visible
        // effect.
        if (this.show != null && this.show.isEnabled()) {
            String screenType = this.show.getTarget().getScreenType();
            // string switch on the screen type: only "WEB" opens the browser
            int i = -1;
            // The hashCode test only filters quickly, and equals makes the real decision. Any
            // other screen type leaves i at -1, so nothing opens.
            if (screenType.hashCode() == 85812 && screenType.equals("WEB")) {
                i = 0;
            }
            if (i == 0) {
                Bundle bundle = new Bundle();
                // BrowserActivity receives the target id under "DEEP_LINKING_TARGET", and its
                // context comes from getViewContext.
                bundle.putString("DEEP_LINKING_TARGET", this.show.getTarget().getTargetId());
                ActivityUtils.openActivity(UserProfilesFragment.getViewContext(this.fragment), BrowserActivity.class, bundle);
            }
        }
    }
}
