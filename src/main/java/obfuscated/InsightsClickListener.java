package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;

/**
 * The profile drawer's insights row: closes the drawer and opens the creator insights page of the handshake
 * (featureConfig.creatorInsights.url) for the signed-in user, with the browser header shown.
 */
public final class InsightsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public InsightsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UserProfilesFragment fragment = (UserProfilesFragment) this.target;
        fragment.closeDrawer();
        String url = HandshakeConfig.handshake.getData().getFeatureConfig().getCreatorInsights().getUrl();
        AnalyticsLogger.logEvent("User Profile", "INSIGHTS_CLICK");
        fragment.openWebPage(url + "?userid=" + DeviceInfo4.getUserId(), Boolean.TRUE, Boolean.FALSE);
    }
}
