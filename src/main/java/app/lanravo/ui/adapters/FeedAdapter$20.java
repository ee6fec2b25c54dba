/*
 * Handles a tap on the follow label of a feed post's author. If the author's status string is
 * "false", it follows at once: it logs two analytics events, sends the follow request, greys the
 * label, sets it to "following" and marks the status "true". Otherwise it opens a confirmation
 * dialog. Only the dialog's Unfollow button sends the unfollow request and restores the accent
 * "follow" label and the "false" status. The status string on the post's user is kept in step with
 * the label, so the next tap takes the opposite branch.
 */
package app.lanravo.ui.adapters;

import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.Post;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import obsfuctaed.UiHelper;

public class FeedAdapter$20 implements View.OnClickListener {

    public final FeedAdapter adapter;
    public final Post post;
    public final FeedAdapter.FeedViewHolder holder;

    public FeedAdapter$20(FeedAdapter adapter, Post post, FeedAdapter.FeedViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (NetworkManager.isNetworkAvailable(adapter.activity)) {
            // Only "false" (any case) counts as not followed, and any other value is treated as
            // followed and leads to the unfollow dialog.
            if (post.tale.user.getUserStatus().equalsIgnoreCase("false")) {
                FirebaseAnalyticsEvent.logEvent(adapter.analyticsScreen, "POST_FOLLOW_USER_CLICK");
                FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "POST_FOLLOW_USER_CLICK");


                // 1 requests a follow and 0 (in the dialog below) an unfollow. Both calls pass
                // false as the third argument.
                adapter.profileManager.updateFollow(post.tale.user.getUserId(),1,false);

                holder.followUserText.setText(adapter.activity.getString(R.string.following));
                holder.followUserText.setTextColor(ContextCompat.b(adapter.activity,R.color.grey_color));
                // The status flips right after the request call, without waiting for any result,
                // so the label and model reflect the intended state.
                post.tale.user.setUserStatus("true");
            } else {
                FirebaseAnalyticsEvent.logEvent(adapter.analyticsScreen, "UNFOLLOW_USER_CLICK");
                FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "UNFOLLOW_USER_CLICK");

                final Dialog dialog = new Dialog(adapter.activity, R.style.FullWidthDialogBox);
                dialog.setContentView(R.layout.layout_custom_default_dialog);
                UiHelper.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
                TextView textView = dialog.findViewById(R.id.linkTitleInfoTextView);
                Button ok = dialog.findViewById(R.id.ok_link_btn);
                Button cancel = dialog.findViewById(R.id.cancel_link_btn);
                ok.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);

                // The handle is HTML-escaped before it goes into the bold markup, so characters
                // such as < or & show literally instead of being parsed. String.valueOf turns a
                // null handle into the text "null".
                textView.setText(Html.fromHtml("Unfollow <b>@" + TextUtils.htmlEncode(String.valueOf(post.tale.user.getUserHandle())) + "</b>?"));
                ok.setText("Unfollow");
                // The unfollow request and the state reset happen only on this confirmation, and
                // the dialog closes after them.
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adapter.profileManager.updateFollow(post.tale.user.getUserId(), 0, false);
                        holder.followUserText.setText(adapter.activity.getString(R.string.follow));
                        holder.followUserText.setTextColor(ContextCompat.b(adapter.activity, R.color.accent));
                        post.tale.user.setUserStatus("false");

                        dialog.dismiss();
                    }
                });

                // Cancel closes the dialog and leaves the follow state, label and model untouched.
                cancel.setOnClickListener(new View.OnClickListener() {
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
