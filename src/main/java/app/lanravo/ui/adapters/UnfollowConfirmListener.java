/*
 * Completes an unfollow confirmed from a feed row. It sends code 0 for the post's user, sets the
 * model status to "false", switches the holder icon back to the follow drawable and closes the
 * dialog.
 */
package app.lanravo.ui.adapters;

import android.app.Dialog;
import android.view.View;

import app.lanravo.R;

public class UnfollowConfirmListener implements View.OnClickListener {
    public final FollowClickListener owner;
    public final Dialog dialog;
    public UnfollowConfirmListener(FollowClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.adapter.profileManager.setFollowStatus(owner.post.user.getUserId(), 0,false);
        owner.post.user.setUserStatus("false");
        owner.holder.statusImage.setImageResource(R.drawable.ic_profile_follow);
        dialog.dismiss();
    }
}
