/*
 * Follows a featured user on tap while a network is reported. It logs an analytics event, sends
 * the follow request and turns the button into an inactive "Following" label. Clearing its
 * listener and clickability makes the button one-shot, and no unfollow path exists here.
 */
package app.lanravo.ui.adapters;

import android.view.View;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class FeedAdapter$36 implements View.OnClickListener {

    public final FeedAdapter adapter;
    public final TextView followButton;
    public final String userId;

    public FeedAdapter$36(FeedAdapter adapter,String userId, TextView followButton) {
        this.adapter = adapter;
        this.userId = userId;
        this.followButton = followButton;
    }

    @Override
    public void onClick(View view) {
        if (NetworkManager.isNetworkAvailable(adapter.activity)) {
            FirebaseAnalyticsEvent.logEvent("HOME_TRENDING", "FEATURED_FOLLOW_CLICK");

            // 1 asks for a follow, with false as the third argument, matching the follow call used
            // for feed post authors.
            adapter.profileManager.updateFollow(userId, 1, false);

            followButton.setText("Following");
            followButton.setBackground(adapter.activity.getDrawable(R.drawable.rounded_influencer_button_inactive));
            // Removing the listener and clickability stops repeated taps from sending more follow
            // requests.
            followButton.setOnClickListener(null);
            followButton.setClickable(false);
        }
    }
}
