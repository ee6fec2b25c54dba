/*
 * Handles a tap on the like control of a video trail card. A guest session, detected from the
 * stored login mode, gets a login bottom sheet tagged with source "like" and nothing else happens.
 * Any other session sends a trail_card like click event. It then hands the trail's love count and
 * counter, the adapter's post manager and burst animation, and the holder's like icon and count
 * views to a shared love-click handler.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util2.CommonHelper;

public class CustomFeedAdapter$28 implements View.OnClickListener {

    public final CustomFeedAdapter this$0;
    public final CustomFeedAdapter.DemoVideoHolder holder;
    public final Feed feed;

    public CustomFeedAdapter$28(CustomFeedAdapter customfeedadapter, Feed feed1, CustomFeedAdapter.DemoVideoHolder demovideoholder) {
        super();
        this.this$0 = customfeedadapter;
        this.feed = feed1;
        holder = demovideoholder;
    }

    @Override
    public void onClick(View view) {
        // The mode is read with an empty default, so when no mode was ever stored the tap is
        // handled as a logged-in like.
        if (AppPreference.getValue(this.this$0.activity, "KEY_LOGIN_MODE", "").equals("guest")) {
            CommonHelper.newLoginSheet(CommonHelper.createBundlePair("source", "like"))
                    .show(((BaseActivity)this.this$0.activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
            return;
        } else {
            Utils.sendAnalyticsEvent(String.valueOf(AppPreference.getValue(this.this$0.activity, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "like", "click", CommonHelper.getTrailId2(feed), "", "", "", "");
            // Both numbers come from the same love-count object, which is also passed whole to the
            // handler below.
            int loveCount = feed.getInfo().getTrailData().getLoveCount().getLoveCount();
            int loveCounter = feed.getInfo().getTrailData().getLoveCount().getLoveCounter();
            Utils.handleStaggeredLoveClick(this.this$0.activity, loveCount, loveCounter, this.this$0.trailPostManager, feed.getInfo().getTrailData().getLoveCount(), this.this$0.customSmallBang, holder.trailLikeImageView, holder.trailLikeCountTextView, "FEED", CommonHelper.getTrailId2(feed));
            return;
        }
    }
}
