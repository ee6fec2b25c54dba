/*
 * Runs when the confirm button of the unfollow dialog is tapped. It reverses the follow branch of
 * MiniTrailFollowListener by passing 0 to the profile manager, restoring the follow label and its
 * accent color, and resetting the author status to "false" so the next tap follows again, then it
 * closes the dialog.
 */
package app.lanravo.ui.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.lanravo.R;

public class MiniTrailUnfollowListener implements View.OnClickListener {

    public final Dialog dialog;

    public final MiniTrailFollowListener listener;

    public MiniTrailUnfollowListener(MiniTrailFollowListener listener, Dialog dialog) {

        this.dialog=dialog;

        this.listener=listener;

    }
    @Override
    public void onClick(View view) {

        listener.adapter.profileManager.setFollowStatus(listener.post.tale.user.getUserId(), 0, false);
        listener.holder.followUserText.setText(listener.adapter.activity.getString(R.string.follow));
        listener.holder.followUserText.setTextColor(ContextCompat.getColor(listener.adapter.activity,R.color.accent));

        listener.post.tale.user.setUserStatus("false");
        dialog.dismiss();

    }
}
