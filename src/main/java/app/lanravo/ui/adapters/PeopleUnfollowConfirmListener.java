/*
 * Completes an unfollow confirmed in a people-list dialog. It sends code 0 for the user, sets the
 * model status to "false", restores the rounded button with white "Follow" text and dismisses the
 * dialog, so the next tap on the button follows again.
 */
package app.lanravo.ui.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.lanravo.R;

public class PeopleUnfollowConfirmListener implements View.OnClickListener {
    public final PeopleFollowClickListener owner;
    public final Dialog dialog;
    public PeopleUnfollowConfirmListener(PeopleFollowClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.adapter.profileManager.setFollowStatus(owner.post.user.getUserId(), 0,false);
        owner.post.user.setUserStatus("false");
        owner.holder.statusButton.setBackgroundResource(R.drawable.rounded_rect);
        owner.holder.statusButton.setText("Follow");
        owner.holder.statusButton.setTextColor(ContextCompat.getColor(owner.adapter.activity,R.color.white));
        dialog.dismiss();
    }
}
