/*
 * Runs when the user confirms an unfollow from a mini-trail row. It sends code 0 for the tale
 * author, resets the owner holder's text to the follow label in the accent colour, sets the model
 * status to "false" so the next tap follows again, and then closes the dialog.
 */
package app.lanravo.ui.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.lanravo.R;

public class MiniTrailUnfollowConfirmListener implements View.OnClickListener {
    public final MiniTrailFollowClickListener owner;
    public final Dialog dialog;
    public MiniTrailUnfollowConfirmListener(MiniTrailFollowClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.adapter.profileManager.setFollowStatus(owner.post.tale.user.getUserId(), 0,false);
        owner.holder.followUserText.setText(owner.adapter.activity.getString(R.string.follow));
        owner.holder.followUserText.setTextColor(ContextCompat.getColor(owner.adapter.activity,R.color.accent));
        owner.post.tale.user.setUserStatus("false");
        dialog.dismiss();
    }
}
