/*
 * On click, opens the invite-friends screen from the fragment's activity with the source label
 * "user_profile_side_drawer". It then logs a manual item-click analytics event that describes the
 * invite button on the user profile.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;

import java.util.Objects;

public final class InviteFriendClickListener implements View.OnClickListener {
    public final UserProfilesFragment fragment;

    @Override
    public final void onClick(View v) {
        UserProfilesFragment this$0 = this.fragment;
        String currentUserId = UserProfilesFragment.currentUserId;
        Navigator.openInviteFriends(this$0.activity, "user_profile_side_drawer");
        // Throws NullPointerException if the fragment's analytics field is null; the event itself
        // is sent through AnalyticsLogger3.instance.
        Objects.requireNonNull(this$0.analytics);
        Bundle bundle = new Bundle();
        // Bundle keys are the AnalyticsKey constant names, so renaming a constant changes the
        // logged key.
        bundle.putString(AnalyticsKey.item_type.name(), "button");
        bundle.putString(AnalyticsKey.item_name.name(), "btn_invite_friend");
        bundle.putString(AnalyticsKey.item_location.name(), "user_profile");
        bundle.putString(AnalyticsKey.click_action.name(), "invite_user");
        bundle.putString(AnalyticsKey.target_id_str.name(), DeviceInfo4.getUserId());
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
    }

    public InviteFriendClickListener(UserProfilesFragment userProfilesFragment) {
        this.fragment = userProfilesFragment;
    }
}
