/*
 * Like-button click handler for a trail video card. Guest users get a login bottom sheet instead
 * of a like, while other users trigger a filter analytics event and pass the feed's current like
 * values, the adapter's post manager and burst effect, and the holder's like icon and count views
 * to Utils.handleTrailLoveClick. Either way the click is then logged through the adapter's
 * logSearchClick with the holder's position.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.view.View;

import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.AnalyticsValues;
import app.lanravo.util.smallbang.CustomSmallBang;

import obsfuctaed.UiHelper;

public class CustomFeedAdapter$6 implements View.OnClickListener {
	public final Feed feed;
	public final CustomFeedAdapter.DemoVideoHolder holder;
	public final CustomFeedAdapter adapter;

	public CustomFeedAdapter$6(CustomFeedAdapter adapter, Feed feed, CustomFeedAdapter.DemoVideoHolder demoVideoHolder) {
		this.adapter = adapter;
		this.feed = feed;
		this.holder = demoVideoHolder;
	}

	@Override
	public void onClick(View v) {
		// Only the exact stored mode "guest" takes this branch; any other stored mode, including
		// the default when none is saved, goes to the like path.
		if (AppPreference.getPreference(this.adapter.activity, "KEY_LOGIN_MODE", "").equals("guest")) {
			UiHelper.loginBottomSheetFragment(UiHelper.createBundle("source", "like")).show(((BaseActivity) this.adapter.activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
		} else {
			Utils.sendFilterAnalytics(String.valueOf(AppPreference.getPreference(this.adapter.activity, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "like", "click", UiHelper.getTrailId(this.feed), "", "", "", "");
			// Both values are read before the handler runs, so it receives the state from before
			// this tap; a null info, trail data or love count object in this chain throws
			// NullPointerException.
			int likeCount = this.feed.getInfo().getTrailData().getLoveCount().getLoveCount();
			int isLoved = this.feed.getInfo().getTrailData().getLoveCount().getLoveCounter();
			Activity activity = this.adapter.activity;
			TrailPostManagers trailPostManager = this.adapter.trailPostManager;
			TypeTrailsData.Trail.LoveCount trailLoveCount = UiHelper.getTrailLoveCount(this.feed);
			CustomSmallBang customSmallBang = this.adapter.customSmallBang;
			CustomFeedAdapter.DemoVideoHolder demoVideoHolder = this.holder;
			Utils.handleTrailLoveClick(activity, likeCount, isLoved, trailPostManager, trailLoveCount, customSmallBang, demoVideoHolder.trailLikeImageView, demoVideoHolder.trailLikeCountTextView, "FEED", UiHelper.getTrailId(this.feed));
		}
		// This runs after either branch, so guest taps are logged as well.
		this.adapter.logSearchClick(AnalyticsValues.button.name(), AnalyticsValues.card_trail.name(), AnalyticsValues.trail.name(), UiHelper.getTrailId(this.feed), this.holder.getPosition());
	}
}
