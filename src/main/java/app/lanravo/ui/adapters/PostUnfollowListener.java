/*
 * Confirm handler for the dialog opened by PostFollowListener. It passes 0 to the profile manager
 * for that post's user, sets the status to "false", restores the follow icon and dismisses the
 * dialog.
 */
package app.lanravo.ui.adapters;

import android.app.Dialog;
import android.view.View;

import app.lanravo.R;

public class PostUnfollowListener implements View.OnClickListener {

    Dialog dialog;

    PostFollowListener listener;

    public PostUnfollowListener(PostFollowListener listener,Dialog dialog) {

        this.dialog=dialog;

        this.listener=listener;

    }
    @Override
    public void onClick(View view) {

        listener.adapter.profileManager.setFollowStatus(listener.post.user.getUserId(), 0, false);
        listener.post.user.setUserStatus("false");
        listener.holder.statusImage.setImageResource(R.drawable.ic_profile_follow);
        dialog.dismiss();

    }
}
