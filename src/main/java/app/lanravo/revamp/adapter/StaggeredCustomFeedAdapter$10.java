/*
 * Follow and unfollow toggle for a user-info row in the feed, doing nothing when no network is
 * available. A user not yet followed is followed at once: the click is logged, status 1 is sent,
 * and the icon and local flag change without waiting for a reply. A followed user instead gets a
 * confirmation dialog naming the handle; its confirm button runs a separate listener built from
 * this object and the dialog, which performs the unfollow, while cancel only dismisses.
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

import app.lanravo.util2.CommonHelper;

public class StaggeredCustomFeedAdapter$10 implements View.OnClickListener {
   public final StaggeredCustomFeedAdapter adapter;
   public final UserProfile profile;
   public final StaggeredCustomFeedAdapter.UserInfoViewHolder holder;

   public StaggeredCustomFeedAdapter$10(StaggeredCustomFeedAdapter adapter, UserProfile profile, StaggeredCustomFeedAdapter.UserInfoViewHolder holder) {
      this.adapter = adapter;
      this.profile = profile;
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      // Offline taps are ignored silently, with no dialog or message.
      if(NetUtil.isNetworkAvailable(this.adapter.activity2)) {
         if(!this.profile.getUserProfileData().isFollowing()) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOW_USER_CLICK");
            this.adapter.profileManager.updateFollowStatus(this.profile.getUserProfileData().getUserInfo().getUserId(), 1);
            // Icon and flag are set right after the request call, so the row shows the new state
            // before any server answer.
            this.holder.userStatusImageView.setImageResource(R.drawable.profile_following);
            this.profile.getUserProfileData().setFollowing(true);
         } else {
            // Unfollowing asks for confirmation first
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_UNFOLLOW_USER_CLICK");
            Dialog dialog = new Dialog(this.adapter.activity2, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_default_dialog);
            CommonHelper.setDialogBackgroundFlags(0, dialog.getWindow(), dialog, false, false);
            TextView titleTextView = (TextView)dialog.findViewById(R.id.linkTitleInfoTextView);
            Button okButton = (Button)dialog.findViewById(R.id.ok_link_btn);
            Button cancelButton = (Button)dialog.findViewById(R.id.cancel_link_btn);
            okButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            // Example: handle traveller renders as Unfollow @traveller? with the handle in bold.
            titleTextView.setText(Html.fromHtml("Unfollow <b>@" + this.profile.getUserProfileData().getUserHandle() + "</b>?"));
            okButton.setText("Unfollow");
            // The confirm listener reads adapter, profile and holder back from this object's
            // fields, so those must stay set while the dialog is open.
            okButton.setOnClickListener(new StaggeredCustomFeedAdapter$10$1(this, dialog));
            cancelButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View clickedView) {
                  dialog.dismiss();
               }
            });
            dialog.show();
         }
      }

   }
}
