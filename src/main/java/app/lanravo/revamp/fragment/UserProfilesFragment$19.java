/*
 * Handles a tap on the profile's ad banner. It logs the click with the campaign share trail as its
 * label, and opens that trail in the in-app browser only when the campaign target is HTML.
 */
package app.lanravo.revamp.fragment;

import android.view.View;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;

public class UserProfilesFragment$19 implements View.OnClickListener {
    public final UserProfilesFragment fragment;
    public final UserProfile profile;

    public UserProfilesFragment$19(UserProfilesFragment userProfilesFragment, UserProfile userProfile) {
        this.fragment = userProfilesFragment;
        this.profile = userProfile;
    }

    public void onClick(View view) {
        Utils.sendAnalyticsEvent("profile", "", "ad_banner", "click", this.profile.getUserProfileData().getCampaignShareTrail(), "", "", "", "");
        // The match ignores case, so "HTML" and "html" both open the browser. Any other target
        // only logs the click, and a null target would throw here.
        if (this.profile.getUserProfileData().getCampaignTarget().equalsIgnoreCase("html")) {
            Utils.openUrlInAppBrowser(UserProfilesFragment.getParentActivity(this.fragment), this.profile.getUserProfileData().getCampaignShareTrail());
        }
    }
}
