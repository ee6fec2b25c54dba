package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

import java.util.Objects;

/**
 * clickType 0 expects a UserProfilesCloneFragment and opens the affiliate program. A mismatched
 * fragment fails the cast. (The friends screen's contacts listener that shared this class under
 * the other values stands in ContactsAccessClickListener.)
 */
public final class FragmentClickListener7 implements View.OnClickListener {
    public final int clickType;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                UserProfilesCloneFragment userProfilesCloneFragment = (UserProfilesCloneFragment) this.fragment;
                int i = UserProfilesCloneFragment.initialValue;
                Objects.requireNonNull(userProfilesCloneFragment);
                // The URL comes from a chain of getters on the handshake data, so a null anywhere
                // in that chain throws before anything is logged.
                userProfilesCloneFragment.openWebPage(HandshakeConfig.handshake.getData().getFeatureConfig().getAffiliate().getRedirectionUrl());
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "btn_affiliate_program");
                bundle.putString("affiliate_id", DeviceInfo4.getAffiliateId());
                bundle.putString("current_page_name", "user_profile_page");
                AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
                return;
        }
    }

    public FragmentClickListener7(Fragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }
}
