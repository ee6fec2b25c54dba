/*
 * Handles taps on the status button of a people list row. It acts only when the user's status
 * string passes StringUtils.isValid and the network is available. A status of "false", ignoring
 * case, is followed at once: it passes 1 to the profile manager, restyles the button and sets the
 * status to "true". Any other valid status opens a confirmation dialog whose confirm button is
 * handled by PeopleListUnfollowListener, which reads this listener's public post, holder and
 * adapter fields.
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
import app.lanravo.util2.CommonHelper;

public class PeopleListFollowListener implements View.OnClickListener {


    public final Post post;

    public final FeedAdapter.PeopleListViewHolder holder;

    public final FeedAdapter adapter;

    public PeopleListFollowListener(FeedAdapter adapter, Post post,FeedAdapter.PeopleListViewHolder holder) {
        this.adapter=adapter;
        this.post = post;
        this.holder =holder;
    }

    @Override
    public void onClick(View v) {

        // The validity check is evaluated first, so a status that fails it skips both the network
        // check and the comparison below, and the tap is ignored.
        if (StringUtils.isValid(post.user.getUserStatus()) && NetworkManager.isNetworkAvailable(adapter.activity)) {
            if (post.user.getUserStatus().equalsIgnoreCase("false")) {
                adapter.profileManager.setFollowStatus(post.user.getUserId(), 1, false);
                holder.statusButton.setText(adapter.activity.getString(R.string.following));
                holder.statusButton.setBackgroundResource(R.drawable.border_black);
                holder.statusButton.setTextColor(ContextCompat.getColor(adapter.activity,R.color.handleNameColor));
                // Set last, after the button is restyled, so a second tap on this row asks to
                // unfollow.
                post.user.setUserStatus("true");
            } else {
                final Dialog dialog = new Dialog(adapter.activity, R.style.FullWidthDialogBox);
                dialog.setContentView(R.layout.layout_custom_default_dialog);
                CommonHelper.setDialogBackgroundFlags(0, dialog.getWindow(), dialog, false, false);
                TextView definitionTextView = (TextView) dialog.findViewById(R.id.linkTitleInfoTextView);
                Button okButton = (Button) dialog.findViewById(R.id.ok_link_btn);
                Button cancelButton = (Button) dialog.findViewById(R.id.cancel_link_btn);
                okButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                definitionTextView.setText(Html.fromHtml("Unfollow " + "<b>@" + post.user.getUserHandle() + "</b>?"));
                okButton.setText("Unfollow");
                okButton.setOnClickListener(new PeopleListUnfollowListener(this,dialog));

                // Cancel only closes the dialog, leaving the status and the button unchanged.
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
