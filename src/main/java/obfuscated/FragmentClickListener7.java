package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.scene.friends.FriendsFragment;

import java.util.Objects;

/**
 * One listener class serves two fragments. clickType 0 expects a UserProfilesCloneFragment and any
 * other value a FriendsFragment. A mismatched fragment fails the cast.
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
            default:
                FriendsFragment this$0 = (FriendsFragment) this.fragment;
                FriendsFragment.Companion companion = FriendsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.prepareContactsAccess();
                Bundle bundle2 = new Bundle();
                // The item name comes from nameOf(1) instead of a literal.
                String event_name = ToastUtils2.nameOf(1);
                bundle2.putString("item_name", event_name);
                bundle2.putString("current_page_name", "main_friends_chat");
                AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle2, ClickTrigger.manual);
                // The tap is logged before the permission request is launched, so it is recorded
                // whatever the user answers.
                this$0.contactsPermissionLauncher.launch("android.permission.READ_CONTACTS");
                return;
        }
    }

    public FragmentClickListener7(Fragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }
}
