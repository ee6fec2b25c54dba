/*
 * Handles a tap on a profile ad banner. It reports the click with the campaign share trail as the
 * item, then opens that same value in the in-app browser only when the campaign target is html.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;

public class CampaignClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final UserProfile userProfile;

    public CampaignClickListener(CustomFeedAdapter adapter, UserProfile userProfile) {
        this.adapter = adapter;
        this.userProfile = userProfile;
    }

    @Override
    public void onClick(View view) {
        Utils.sendAnalyticsEvent("profile", "", "ad_banner", "click", this.userProfile.getUserProfileData().getCampaignShareTrail(), "", "", "", "");
        // The match ignores case, so HTML or Html also open the browser. Any other target only
        // logs the click, and the target must not be null.
        if (this.userProfile.getUserProfileData().getCampaignTarget().equalsIgnoreCase("html")) {
            Utils.openUrlInAppBrowser(this.adapter.activity, this.userProfile.getUserProfileData().getCampaignShareTrail());
        }
    }
}
