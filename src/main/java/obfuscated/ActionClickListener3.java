/*
 * Routes a click by the stored type, and only type 0 does anything; any other type falls out of
 * the switch with no effect. For type 0 it takes the affiliate redirection URL from the handshake
 * feature config and fills its placeholders with the auth token, the affiliate id, the origin and
 * the fragment's commission. It opens the result in the fragment, then logs an item-click
 * analytics event for the affiliate button.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.UserProfilesFragment;

import java.util.Objects;

/**
 * Click listener chosen by type: 0 expects a UserProfilesFragment, or onClick throws
 * ClassCastException. (The chat screens' listeners that shared this class under the other types
 * stand in ChatActionClickListener.)
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                UserProfilesFragment userProfilesFragment = (UserProfilesFragment) target;
                Bundle bundle;
                String currentUserId = UserProfilesFragment.currentUserId;
                Objects.requireNonNull(userProfilesFragment);
                String url = HandshakeConfig.handshake.getData().getFeatureConfig().getAffiliate().getRedirectionUrl();
                // Placeholders are replaced one after another on the same string. A null
                // configured URL skips all substitution and reaches openWebPage as null.
                userProfilesFragment.openWebPage(url != null
                        ? url.replace("{{trell-auth-token}}", Selravo.getInstance().getAuthToken()).replace("{{affiliate-id}}", DeviceInfo4.getAffiliateId()).replace("{{origin}}", "USER_PROFILE").replace("{{commission}}", String.valueOf(userProfilesFragment.affiliateCommission))
                        : url, Boolean.FALSE, Boolean.TRUE);
                Objects.requireNonNull(userProfilesFragment.analytics);
                bundle = new Bundle();
                bundle.putString(AnalyticsKey.item_name.name(), "btn_affiliate_program");
                bundle.putString(AnalyticsKey.affiliate_id.name(), DeviceInfo4.getAffiliateId());
                bundle.putString(AnalyticsKey.current_page_name.name(), "user_profile_page");
                // The event is logged whether or not the URL was null.
                AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
                return;
        }
    }
}
