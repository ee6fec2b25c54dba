/*
 * Toggles following of a tale's author from a mini-trail row in the feed. A status of "false" in
 * any case triggers an immediate follow (code 1), updates the "follow" text to the following label
 * in grey, and marks the model "true". Any other value opens an "Unfollow @handle?" dialog whose
 * OK button MiniTrailUnfollowConfirmListener handles using this object's fields. The network must
 * be available for anything to happen.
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

import obsfuctaed.UiHelper;

public class MiniTrailFollowClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final FeedAdapter.MiniTrailViewHolder holder;
    public final Post post;
    public MiniTrailFollowClickListener(FeedAdapter adapter, Post post, FeedAdapter.MiniTrailViewHolder miniTrailViewHolder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = miniTrailViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (NetworkManager.isNetworkAvailable(adapter.activity)) {
            // Unlike the plain feed listener, the status is not checked with StringUtils.isValid
            // first, so the user object and its status must be non-null.
            if (post.tale.user.getUserStatus().equalsIgnoreCase("false")) {
                FirebaseAnalyticsEvent.logEvent("Trails", "FOLLOW_USER_CLICK");

                // Code 1 requests a follow; the confirm listener passes 0 to undo it.
                adapter.profileManager.setFollowStatus(post.tale.user.getUserId(),1,false);

                holder.followUserText.setText(adapter.activity.getString(R.string.following));
                holder.followUserText.setTextColor(ContextCompat.getColor(adapter.activity,R.color.grey_color));
                // Set after the UI change so the next tap on this row reaches the unfollow branch.
                post.tale.user.setUserStatus("true");
            }
            else {
                FirebaseAnalyticsEvent.logEvent("Trails", "UNFOLLOW_USER_CLICK");

                // The dialog is captured by the cancel listener below and handed to the confirm
                // listener, which dismisses it.
                final Dialog dialog = new Dialog(adapter.activity, R.style.FullWidthDialogBox);
                dialog.setContentView(R.layout.layout_custom_default_dialog);
                UiHelper.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);

                TextView titleText = (TextView) dialog.findViewById(R.id.linkTitleInfoTextView);
                Button okButton = (Button) dialog.findViewById(R.id.ok_link_btn);
                Button cancelButton = (Button) dialog.findViewById(R.id.cancel_link_btn);
                okButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                titleText.setText(Html.fromHtml("Unfollow <b>" + "@" + post.tale.user.getUserHandle() + "</b>?"));
                okButton.setText("Unfollow");
                // The confirm listener restores the "follow" text in the accent colour and sets
                // the status back to "false".
                okButton.setOnClickListener(new MiniTrailUnfollowConfirmListener(MiniTrailFollowClickListener.this,dialog));

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();


            }

        }
    }
}
