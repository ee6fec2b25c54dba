/*
 * Confirms an unfollow from a people list row. It passes 0 to the profile manager for the user
 * held by the owning PeopleListFollowListener and sets the status back to "false". It then
 * restores the rounded background, the "Follow" text and the white text color on that same
 * holder's button, and closes the dialog.
 */
package app.lanravo.ui.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.lanravo.R;

public class PeopleListUnfollowListener implements View.OnClickListener {

    public final Dialog dialog;

    public final PeopleListFollowListener listener;

    public PeopleListUnfollowListener(PeopleListFollowListener listener,Dialog dialog) {

        this.dialog=dialog;

        this.listener=listener;

    }
    @Override
    public void onClick(View view) {

        listener.adapter.profileManager.setFollowStatus(listener.post.user.getUserId(), 0, false);
        listener.post.user.setUserStatus("false");
        listener.holder.statusButton.setBackgroundResource(R.drawable.rounded_rect);
        listener.holder.statusButton.setText("Follow");
        listener.holder.statusButton.setTextColor(ContextCompat.getColor(listener.adapter.activity,R.color.white));
        dialog.dismiss();
    }
}
