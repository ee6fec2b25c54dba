/*
 * Handles a tap on the rewards entry. The click is always sent to analytics first. The browser
 * opens only when the rewards object is present, enabled and has the screen type "WEB", and its
 * target id is passed under the DEEP_LINKING_TARGET key.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.model.FeedCategories;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;

public class UserProfilesFragment$25 implements View.OnClickListener {
    public final UserProfilesFragment fragment;
    public final FeedCategories.Rewards rewards;

    public UserProfilesFragment$25(UserProfilesFragment userProfilesFragment, FeedCategories.Rewards rewards) {
        this.fragment = userProfilesFragment;
        this.rewards = rewards;
    }

    public void onClick(View v) {
        Utils.sendAnalyticsEvent("profile", "", "rewards", "click", "", "", "", "", "");
        // A null or disabled rewards object stops here, after the analytics event, so the tap has
        // no visible effect.
        if (this.rewards != null && this.rewards.isEnabled()) {
            String screenType = this.rewards.getTarget().getScreenType();
            // string switch on the screen type: only "WEB" opens the browser
            int i = -1;
            // The hashCode test only filters quickly, and equals makes the real decision. Any
            // other screen type leaves i at -1, so nothing opens.
            if (screenType.hashCode() == 85812 && screenType.equals("WEB")) {
                i = 0;
            }
            if (i == 0) {
                Bundle bundle = new Bundle();
                // BrowserActivity receives the target id under "DEEP_LINKING_TARGET". The URL
                // itself is not put in the bundle.
                bundle.putString("DEEP_LINKING_TARGET", this.rewards.getTarget().getTargetId());
                ActivityUtils.openActivity(UserProfilesFragment.getAppContext(this.fragment), BrowserActivity.class, bundle);
            }
        }
    }
}
