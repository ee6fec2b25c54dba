/*
 * Handles taps on the follow label of a mini trail row. When the network is available and the post
 * author's status string reads "false" in any case, it follows at once: it passes 1 to the profile
 * manager, restyles the label and sets the status to "true". Any other status opens a confirmation
 * dialog instead. The dialog's confirm button gets a MiniTrailUnfollowListener built from this
 * instance, which reads the public post, holder and adapter fields to undo the follow, so those
 * fields are the state the two listeners share.
 */
package app.lanravo.ui.adapters;

import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.Post;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util2.CommonHelper;

public class MiniTrailFollowListener implements View.OnClickListener {



    public final Post post;

    public final FeedAdapter.MiniTrailViewHolder holder;

    public final FeedAdapter adapter;

    public MiniTrailFollowListener(FeedAdapter adapter, Post post,FeedAdapter.MiniTrailViewHolder holder) {
        this.adapter=adapter;
        this.post = post;
        this.holder =holder;
    }
    @Override
    public void onClick(View v) {
        // With no network the tap does nothing, so the label and the status stay as they were.
        if (NetworkManager.isNetworkAvailable(adapter.activity)) {
            if (post.tale.user.getUserStatus().equalsIgnoreCase("false")) {
                FirebaseAnalyticsEvent.logEvent("Trails","FOLLOW_USER_CLICK");
                adapter.profileManager.setFollowStatus(post.tale.user.getUserId(), 1, false);
                holder.followUserText.setText(adapter.activity.getString(R.string.following));
                holder.followUserText.setTextColor(ContextCompat.getColor(adapter.activity,R.color.grey_color));

                // Set after the label is restyled, so the next tap on this same row takes the
                // dialog branch.
                post.tale.user.setUserStatus("true");

            }else {
                FirebaseAnalyticsEvent.logEvent("Trails","UNFOLLOW_USER_CLICK");
                final Dialog dialog = new Dialog(adapter.activity, R.style.FullWidthDialogBox);
                dialog.setContentView(R.layout.layout_custom_default_dialog);
                CommonHelper.setDialogBackgroundFlags(0, dialog.getWindow(), dialog, false, false);
                TextView definitionTextView = (TextView) dialog.findViewById(R.id.linkTitleInfoTextView);
                Button okButton = (Button) dialog.findViewById(R.id.ok_link_btn);
                Button cancelButton = (Button) dialog.findViewById(R.id.cancel_link_btn);
                okButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                definitionTextView.setText(Html.fromHtml("Unfollow " + "<b>@" + post.tale.user.getUserHandle() + "</b>?"));
                okButton.setText("Unfollow");
                // The unfollow work is left to this listener, which runs only if the user
                // confirms, while cancel just dismisses.
                okButton.setOnClickListener(new MiniTrailUnfollowListener(this,dialog));

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }
}
