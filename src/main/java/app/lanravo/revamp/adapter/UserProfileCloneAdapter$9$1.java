/*
 * Handles the Unfollow button of the confirm dialog built by the $9 listener. It sets follow
 * status 0 for the profile's user id, shows the follow icon again and clears the profile's
 * following flag. This keeps the icon and flag in step for the next tap on the follow button.
 */
package app.lanravo.revamp.adapter;

import android.app.Dialog;
import android.view.View;

import app.lanravo.R;

public class UserProfileCloneAdapter$9$1 implements View.OnClickListener {
   
   public final UserProfileCloneAdapter$9 parent;
   
   public final Dialog dialog;

   public UserProfileCloneAdapter$9$1(UserProfileCloneAdapter$9 parent, Dialog dialog) {
      this.parent = parent;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      UserProfileCloneAdapter$9 parent = this.parent;
      parent.adapter.followPresenter.setFollowStatus(parent.profile.getUserProfileData().getUserInfo().getUserId(), 0);
      this.parent.holder.userStatusImageView.setImageResource(R.drawable.profile_follow);
      this.parent.profile.getUserProfileData().setFollowing(false);
      // The dialog is closed only after every update, so it stays open if any step throws.
      this.dialog.dismiss();
   }
}
