/*
 * Toggles whether the viewer follows the shown profile. Following needs one tap, but unfollowing
 * first asks for confirmation in a dialog. Either way the handler calls the fragment's
 * profileManager with status 1 or 0, swaps the userStatusImageView icon and updates the profile's
 * following flag, so the next tap takes the other branch.
 */
package app.lanravo.revamp.fragment;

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

public class UserProfilesFragment$16 implements View.OnClickListener {
    public final UserProfilesFragment fragment;
    public final UserProfile profile;

    public UserProfilesFragment$16(UserProfilesFragment userProfilesFragment, UserProfile userProfile) {
        this.fragment = userProfilesFragment;
        this.profile = userProfile;
    }

    public void onClick(View v) {
        // With no network the click does nothing at all: no event is logged, nothing is shown and
        // the state stays as it was.
        if (NetUtil.isNetworkAvailable(UserProfilesFragment.getHostActivity(this.fragment))) {
            // A user who is already followed gets the confirmation dialog. All other cases fall
            // through to the immediate follow below.
            if (this.profile.getUserProfileData().isFollowing()) {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_UNFOLLOW_USER_CLICK");
                final Dialog alertDialog2 = new Dialog(this.fragment.activity, R.style.FullWidthDialogBox);
                alertDialog2.setContentView(R.layout.layout_custom_default_dialog);
                CommonHelper.setDialogBackgroundFlags(0, alertDialog2.getWindow(), alertDialog2, false, false);
                TextView dialogTitle = alertDialog2.findViewById(R.id.linkTitleInfoTextView);
                Button okButton = alertDialog2.findViewById(R.id.ok_link_btn);
                Button cancelButton = alertDialog2.findViewById(R.id.cancel_link_btn);
                okButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                // The title joins the localized unfollow text with the handle, and Html.fromHtml
                // renders the handle in bold after an "@", for example "Unfollow @name?".
                dialogTitle.setText(Html.fromHtml(this.fragment.context.getResources().getString(R.string.unfollow) + " <b>@" + this.profile.getUserProfileData().getUserHandle() + "</b>?"));
                okButton.setText(R.string.unfollow);
                okButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The request, the icon swap to the follow image and the flag change all
                        // happen only on confirm. Cancel just dismisses the dialog and leaves
                        // everything as it was.
                        UserProfilesFragment$16.this.fragment.profileManager.updateFollowStatus(UserProfilesFragment$16.this.profile.getUserProfileData().getUserInfo().getUserId(), 0);
                        UserProfilesFragment$16.this.fragment.userStatusImageView.setImageResource(R.drawable.profile_follow);
                        UserProfilesFragment$16.this.profile.getUserProfileData().setFollowing(false);
                        alertDialog2.dismiss();
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        alertDialog2.dismiss();
                    }
                });
                alertDialog2.show();
                // Returning here keeps the follow code below from running while the dialog is
                // still open.
                return;
            }
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOW_USER_CLICK");
            // Status 1 marks a follow. The icon and the flag change in the same click, with no
            // confirmation step.
            this.fragment.profileManager.updateFollowStatus(this.profile.getUserProfileData().getUserInfo().getUserId(), 1);
            this.fragment.userStatusImageView.setImageResource(R.drawable.profile_following);
            this.profile.getUserProfileData().setFollowing(true);
        }
    }
}
