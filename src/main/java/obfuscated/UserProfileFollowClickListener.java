/*
 * Toggles following for one profile in UserProfilesFragment. With no network, the click does
 * nothing. An unfollowed profile is followed at once, while a followed one opens a confirmation
 * dialog whose buttons are handled by UnfollowConfirmClickListener and DismissDialogClickListener.
 * Both paths log an analytics event and report the click through Utils.trackFollowItemClick,
 * passing true for a follow and false for the unfollow prompt.
 */
package obfuscated;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import app.selravo.R;
import app.selravo.login.features.profile.model.UserProfile;

public final class UserProfileFollowClickListener implements View.OnClickListener {
    public final UserProfilesFragment fragment;
    public final UserProfile userProfile;

    public UserProfileFollowClickListener(UserProfilesFragment userProfilesFragment, UserProfile userProfile) {
        this.fragment = userProfilesFragment;
        this.userProfile = userProfile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserProfilesFragment userProfilesFragment = this.fragment;
        UserProfile userProfile = this.userProfile;
        String str = UserProfilesFragment.currentUserId;
        if (NetUtil.isConnected(userProfilesFragment.activityHost)) {
            if (!userProfile.getUserProfileData().isFollowing()) {
                // FOLLOW_SOURCE is saved before the adapter call, and the local flag is set to
                // true right after it, so a second tap takes the unfollow path.
                PrefsUtil.putValueAsync(userProfilesFragment.activity, "FOLLOW_SOURCE", TrimPathTypeHelper.trackingName(12));
                AnalyticsLogger.logEvent("User Profile", "PROFILE_FOLLOW_USER_CLICK");
                userProfilesFragment.handleAdapter.updateFollow(userProfile.getUserProfileData().getUserId(), 1);
                userProfile.getUserProfileData().setFollowing(true);
                Utils.trackFollowItemClick(TrimPathTypeHelper.trackingName(12), userProfile.getUserProfileData().getUserId(), true);
                return;
            }
            AnalyticsLogger.logEvent("User Profile", "PROFILE_UNFOLLOW_USER_CLICK");
            Dialog dialog = new Dialog(userProfilesFragment.activityHost, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_default_dialog);
            // ColorDrawable(0) is fully transparent and replaces the window's default background.
            // With cancel and outside touches disabled, the dialog can only be closed through its
            // buttons.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            TextView textView = (TextView) dialog.findViewById(R.id.linkTitleInfoTextView);
            Button button = (Button) dialog.findViewById(R.id.ok_link_btn);
            Button button2 = (Button) dialog.findViewById(R.id.cancel_link_btn);
            button.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            // Formats the prompt as the unfollow string followed by the @username in bold and a
            // question mark.
            textView.setText(Html.fromHtml(userProfilesFragment.activity.getResources().getString(R.string.unfollow) + " <b>@" + userProfile.getUserProfileData().getUserName() + "</b>?"));
            button.setText(R.string.unfollow);
            button.setOnClickListener(new UnfollowConfirmClickListener(userProfilesFragment, userProfile, dialog));
            button2.setOnClickListener(new DismissDialogClickListener(dialog));
            dialog.show();
            // This branch does not change the following flag itself; it only shows the dialog and
            // reports the click.
            Utils.trackFollowItemClick(TrimPathTypeHelper.trackingName(12), userProfile.getUserProfileData().getUserId(), false);
        }
    }
}
