/*
 * Handles the follow button on a user profile header, only while the network is available.
 * Following happens at once: it logs, sends follow status 1, shows the following icon and sets the
 * following flag. Unfollowing first asks for confirmation in a full-width dialog. Its Unfollow
 * button is handled by $9$1, which reverses those three steps, and Cancel only dismisses. The
 * profile's following flag picks the branch on each tap, so it must match the server state for the
 * button to toggle correctly.
 */
package app.lanravo.revamp.adapter;

import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import obsfuctaed.UiHelper;

public class UserProfileCloneAdapter$9 implements View.OnClickListener {
   
   public final UserProfileCloneAdapter adapter;
   public final UserProfile profile;
   public final UserProfileCloneAdapter.UserInfoViewHolder holder;

   public UserProfileCloneAdapter$9(UserProfileCloneAdapter adapter, UserProfile profile, UserProfileCloneAdapter.UserInfoViewHolder holder) {
      this.adapter = adapter;
      this.profile = profile;
      this.holder = holder;
   }

   public void onClick(View view) {
      if(NetUtil.isNetworkAvailable(this.adapter.activity)) {
         // Because the flag is set locally right after the request, a second tap takes the
         // unfollow branch even before any server reply.
         if(!this.profile.getUserProfileData().following()) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOW_USER_CLICK");
            this.adapter.followPresenter.setFollowStatus(this.profile.getUserProfileData().getUserInfo().getUserId(), 1);
            this.holder.userStatusImageView.setImageResource(R.drawable.profile_following);
            this.profile.getUserProfileData().setFollowing(true);
         } else {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_UNFOLLOW_USER_CLICK");
            // A new dialog is built on each unfollow tap, and nothing here keeps a reference to it
            // once it is dismissed.
            Dialog dialog = new Dialog(this.adapter.activity, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_default_dialog);
            UiHelper.configureDialog(0, dialog.getWindow(), dialog, false, false);
            TextView titleTextView = (TextView)dialog.findViewById(R.id.linkTitleInfoTextView);
            Button okButton = (Button)dialog.findViewById(R.id.ok_link_btn);
            Button cancelButton = (Button)dialog.findViewById(R.id.cancel_link_btn);
            okButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            // For the handle shop_1, the string is "Unfollow <b>@shop_1</b>?", which Html.fromHtml
            // shows with "@shop_1" in bold.
            StringBuilder builder = new StringBuilder();
            builder.append("Unfollow <b>@");
            builder.append(this.profile.getUserProfileData().getUserHandle());
            builder.append("</b>?");
            titleTextView.setText(Html.fromHtml(builder.toString()));
            okButton.setText("Unfollow");
            // The dialog is passed in so the Unfollow handler can dismiss it after updating state.
            okButton.setOnClickListener(new UserProfileCloneAdapter$9$1(this, dialog));
            cancelButton.setOnClickListener(new View.OnClickListener() {
               public void onClick(View cancelView) {
                  dialog.dismiss();
               }
            });
            dialog.show();
         }
      }

   }
}
