/*
 * Confirm button of the unfollow dialog: it sends follow status 0 for the profile's user through
 * the adapter's profile manager, puts back the follow icon, clears the profile's following flag
 * and closes the dialog.
 */
package app.lanravo.revamp.adapter;

import android.app.Dialog;
import android.view.View;

import app.lanravo.R;

public class StaggeredCustomFeedAdapter$10$1 implements View.OnClickListener {
   public final StaggeredCustomFeedAdapter$10 listener;
   public final Dialog dialog;

   public StaggeredCustomFeedAdapter$10$1(StaggeredCustomFeedAdapter$10 listener, Dialog dialog) {
      this.listener = listener;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // 0 is the unfollow value here; the follow branch of the parent listener sends 1 for the
      // same user id.
      this.listener.adapter.profileManager.updateFollowStatus(this.listener.profile.getUserProfileData().getUserInfo().getUserId(), 0);
      this.listener.holder.userStatusImageView.setImageResource(R.drawable.profile_follow);
      this.listener.profile.getUserProfileData().setFollowing(false);
      this.dialog.dismiss();
   }
}
