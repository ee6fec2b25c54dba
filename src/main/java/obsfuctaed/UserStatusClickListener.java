/*
 * Toggles following for the profile shown in a user-info row, and taps made offline do nothing.
 * When the profile is already followed, a confirmation dialog asks before followUser is called
 * with 0. Otherwise followUser is called at once with 1. Either path then sets the status icon and
 * the following flag locally right after the call, without waiting for its outcome, so the next
 * tap takes the other branch.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import app.lanravo.util2.CommonHelper;

public class UserStatusClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final UserProfile userProfile;
    public final CustomFeedAdapter.UserInfoViewHolder holder;

    public UserStatusClickListener(CustomFeedAdapter adapter, UserProfile userProfile,
            CustomFeedAdapter.UserInfoViewHolder holder) {
        this.adapter = adapter;
        this.userProfile = userProfile;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (NetUtil.isNetworkAvailable(this.adapter.activity)) {
            if (this.userProfile.getUserProfileData().isFollowing()) {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_UNFOLLOW_USER_CLICK");
                // The dialog and its views are final so the button listeners below can reach them.
                final Dialog dialog = new Dialog(this.adapter.activity, R.style.FullWidthDialogBox);
                dialog.setContentView(R.layout.layout_custom_default_dialog);
                CommonHelper.setDialogBackgroundFlags(0, dialog.getWindow(), dialog, false, false);
                final TextView infoDialogHeading = (TextView) dialog.findViewById(R.id.linkTitleInfoTextView);
                final Button getInfoButton = (Button) dialog.findViewById(R.id.ok_link_btn);
                final Button dialogCancelBtn = (Button) dialog.findViewById(R.id.cancel_link_btn);
                // Both dialog buttons are shown.
                getInfoButton.setVisibility(View.VISIBLE);
                dialogCancelBtn.setVisibility(View.VISIBLE);
                // fromHtml renders the handle in bold. For example, the handle abc gives "Unfollow
                // @abc?" with @abc in bold.
                infoDialogHeading.setText(Html.fromHtml("Unfollow <b>@" + this.userProfile.getUserProfileData().getUserHandle() + "</b>?"));
                getInfoButton.setText("Unfollow");
                getInfoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the Unfollow button changes state. Cancel, or any other dismissal,
                        // leaves the follow flag and icon as they were.
                        UserStatusClickListener.this.adapter.profileManager.followUser(UserStatusClickListener.this.userProfile.getUserProfileData().getUserInfo().getUserId(), 0);
                        UserStatusClickListener.this.holder.userStatusImageView.setImageResource(R.drawable.profile_follow);
                        UserStatusClickListener.this.userProfile.getUserProfileData().setFollowing(false);
                        dialog.dismiss();
                    }
                });
                dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // The return keeps the follow path below from running for a profile that is
                // already followed.
                return;
            }
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOW_USER_CLICK");
            this.adapter.profileManager.followUser(this.userProfile.getUserProfileData().getUserInfo().getUserId(), 1);
            this.holder.userStatusImageView.setImageResource(R.drawable.profile_following);
            this.userProfile.getUserProfileData().setFollowing(true);
        }
    }
}
