/*
 * Handles the like control on a trail card. A user whose stored login mode is guest is offered a
 * login bottom sheet with source like. The click is reported and passed to
 * Utils.handleTrailLoveClick together with the trail's love counts, the adapter's post managers
 * and burst effect, and the holder's like icon and count views.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;

import app.lanravo.util2.CommonHelper;

public class TrailLikeClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final Feed feed;
    public final CustomFeedAdapter.PhotosHolder holder;

    public TrailLikeClickListener(CustomFeedAdapter adapter, Feed feed, CustomFeedAdapter.PhotosHolder holder) {
        this.adapter = adapter;
        this.feed = feed;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Login mode defaults to an empty string, so a missing value is treated as a non-guest.
        if (AppPreference.getValue(this.adapter.activity, "KEY_LOGIN_MODE", "").equals("guest")) {
            // The cast requires the adapter's activity to be a BaseActivity, whose support
            // fragment manager hosts the sheet under the tag LoginBottomSheetFragment.
            CommonHelper.newLoginSheet(CommonHelper.createBundlePair("source", "like")).show(((BaseActivity) this.adapter.activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
        } else {
            Utils.sendAnalyticsEvent(AppPreference.getValue(this.adapter.activity, "KEY_MATRIX_LANDING_PAGE", "") + "", "trail_card", "like", "click", CommonHelper.getTrailId2(this.feed), "", "", "", "");
            Utils.handleTrailLoveClick(this.adapter.activity, this.feed.getInfo().getTrailData().getLoveCount().getLoveCount(), this.feed.getInfo().getTrailData().getLoveCount().getLoveCounter(), this.adapter.trailPostManagers, this.feed.getInfo().getTrailData().getLoveCount(), this.adapter.customSmallBang, this.holder.trailLikeImageView, this.holder.trailLikeCountTextView, "FEED", CommonHelper.getTrailId2(this.feed));
        }
        // These two calls sit outside the if-else and run on every tap, for guests as well as
        // logged-in users.
        Utils.sendAnalyticsEvent(AppPreference.getValue(this.adapter.activity, "KEY_MATRIX_LANDING_PAGE", "") + "", "trail_card", "like", "click", CommonHelper.getTrailId2(this.feed), "", "", "", "");
        Utils.handleTrailLoveClick(this.adapter.activity, this.feed.getInfo().getTrailData().getLoveCount().getLoveCount(), this.feed.getInfo().getTrailData().getLoveCount().getLoveCounter(), this.adapter.trailPostManagers, this.feed.getInfo().getTrailData().getLoveCount(), this.adapter.customSmallBang, this.holder.trailLikeImageView, this.holder.trailLikeCountTextView, "FEED", CommonHelper.getTrailId2(this.feed));
    }
}
