/*
 * Handles taps on the status image of a people row in the feed. When the user's status passes
 * StringUtils.isValid and the network is available, it logs a click event. For a status of "false"
 * in any case it then follows at once and swaps in the following icon. Otherwise it asks for
 * confirmation through a dialog whose confirm button is handled by PostUnfollowListener, which
 * reads this instance's post, holder and adapter fields to reverse the follow.
 */
package app.lanravo.ui.adapters;

import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.Post;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util2.CommonHelper;

public class PostFollowListener implements View.OnClickListener {


    public final Post post;

    public final FeedAdapter.PeopleViewHolder holder;

    public final FeedAdapter adapter;

    public PostFollowListener(FeedAdapter adapter, Post post,FeedAdapter.PeopleViewHolder holder) {
        this.adapter=adapter;
        this.post = post;
        this.holder =holder;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isValid(post.user.getUserStatus()) && NetworkManager.isNetworkAvailable(adapter.activity)) {
            // Logged for both follow and unfollow taps, so an unfollow tap records this event and
            // also the unfollow event below.
            FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "POST_FOLLOW_USER_CLICK");
            if (post.user.getUserStatus().equalsIgnoreCase("false")) {
                adapter.profileManager.setFollowStatus(post.user.getUserId(), 1, false);
                // The status is flipped before the icon changes, so the next tap on this row takes
                // the dialog branch.
                post.user.setUserStatus("true");
                holder.statusImage.setImageResource(R.drawable.ic_profile_following);
            } else {
                FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "UNFOLLOW_USER_CLICK");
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
                okButton.setOnClickListener(new PostUnfollowListener(this,dialog));

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // Nothing changes until confirm is tapped.
                dialog.show();
            }
        }
    }
}
