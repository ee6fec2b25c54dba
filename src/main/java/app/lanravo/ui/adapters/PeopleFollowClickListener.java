/*
 * Follow button handler for a row in a people list. It needs a status that passes
 * StringUtils.isValid and an available network. A "false" status in any case follows at once (code
 * 1), restyles the button to the following label on a black-bordered background and marks the user
 * "true". Any other status opens an unfollow confirmation dialog, and
 * PeopleUnfollowConfirmListener completes the unfollow using this object's fields. No analytics
 * event is logged here, unlike the other follow listeners.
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
import app.lanravo.util.StringUtils;

import obsfuctaed.UiHelper;

public class PeopleFollowClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final FeedAdapter.PeopleListViewHolder holder;
    public final Post post;
    public PeopleFollowClickListener(FeedAdapter adapter, Post post, FeedAdapter.PeopleListViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // An invalid status skips everything, so the button does nothing until the status is set.
        if (StringUtils.isValid(post.user.getUserStatus())) {
            if (NetworkManager.isNetworkAvailable(adapter.activity)) {

                if (post.user.getUserStatus().equalsIgnoreCase("false")) {

                    adapter.profileManager.setFollowStatus(post.user.getUserId(),1,false);
                    holder.statusButton.setText(adapter.activity.getString(R.string.following));
                    // Background, text and colour change together so the button's look matches the
                    // new "true" status.
                    holder.statusButton.setBackgroundResource(R.drawable.border_black);
                    holder.statusButton.setTextColor(ContextCompat.getColor(adapter.activity,R.color.handleNameColor));
                    post.user.setUserStatus("true");
                }
                else {
                    // Declared final so the anonymous cancel listener can capture it.
                    final Dialog dialog = new Dialog(adapter.activity, R.style.FullWidthDialogBox);
                    dialog.setContentView(R.layout.layout_custom_default_dialog);
                    UiHelper.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);

                    TextView titleText = (TextView) dialog.findViewById(R.id.linkTitleInfoTextView);
                    Button okButton = (Button) dialog.findViewById(R.id.ok_link_btn);
                    Button cancelButton = (Button) dialog.findViewById(R.id.cancel_link_btn);
                    okButton.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.VISIBLE);
                    titleText.setText(Html.fromHtml("Unfollow <b>" + "@" + post.user.getUserHandle() + "</b>?"));
                    okButton.setText("Unfollow");
                    // The confirm listener restores the rounded "Follow" style and sets the status
                    // back to "false".
                    okButton.setOnClickListener(new PeopleUnfollowConfirmListener(PeopleFollowClickListener.this,dialog));

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling leaves the button and status as they were.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
            }

        }
    }
}
