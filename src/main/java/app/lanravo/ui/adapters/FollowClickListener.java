/*
 * Toggles whether the current user follows a post's author from a feed row. When the author's
 * status string equals "false" in any case, it asks the adapter's profile manager to follow at
 * once (code 1), marks the post "true" and swaps the holder's status icon. Any other valid status,
 * "true" included, opens a confirmation dialog whose OK button goes to UnfollowConfirmListener.
 * That listener reads this object's adapter, post and holder fields to undo the follow. Nothing
 * happens unless the status passes StringUtils.isValid and the network is available.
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

import obsfuctaed.UiHelper;

public class FollowClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final FeedAdapter.PeopleViewHolder holder;
    public final Post post;
    public FollowClickListener(FeedAdapter adapter, Post post, FeedAdapter.PeopleViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // A status that StringUtils.isValid rejects makes the tap a no-op, so neither the follow
        // call nor the dialog can run with it.
        if (StringUtils.isValid(post.user.getUserStatus())) {
            if (NetworkManager.isNetworkAvailable(adapter.activity)) {

                // Logged before branching, so an unfollow tap records both this event and
                // UNFOLLOW_USER_CLICK.
                FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "POST_FOLLOW_USER_CLICK");

                if (post.user.getUserStatus().equalsIgnoreCase("false")) {
                    adapter.profileManager.setFollowStatus(post.user.getUserId(),1,false);
                    // The local model is updated right after the request, so the next tap on this
                    // row takes the unfollow branch even before any reload.
                    post.user.setUserStatus("true");
                    holder.statusImage.setImageResource(R.drawable.ic_profile_following);
                }
                else {
                    FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "UNFOLLOW_USER_CLICK");
                    Dialog dialog = new Dialog(adapter.activity, R.style.FullWidthDialogBox);
                    dialog.setContentView(R.layout.layout_custom_default_dialog);
                    // The window is set up after setContentView, so the layout's views exist
                    // before the lookups below.
                    UiHelper.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);

                    TextView titleText = (TextView) dialog.findViewById(R.id.linkTitleInfoTextView);
                    Button okButton = (Button) dialog.findViewById(R.id.ok_link_btn);
                    Button cancelButton = (Button) dialog.findViewById(R.id.cancel_link_btn);
                    okButton.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.VISIBLE);
                    titleText.setText(Html.fromHtml("Unfollow <b>" + "@" + post.user.getUserHandle() + "</b>?"));
                    okButton.setText("Unfollow");
                    // The confirm listener gets this listener and the dialog, so it can reach the
                    // same adapter, post and holder and dismiss the dialog when it is done.
                    okButton.setOnClickListener(new UnfollowConfirmListener(FollowClickListener.this,dialog));

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the dialog; the follow status and icon stay
                            // unchanged.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        }
    }

}
