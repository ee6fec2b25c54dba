/*
 * Animation listener that logs a nearby-click Firebase event when the animation starts and, once
 * it ends, posts true on the RxBus tag KEY_FEATURED_NEARBY for its subscribers.
 */
package app.lanravo.revamp.adapter;

import android.view.animation.Animation;

import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class CustomFeedAdapter$1 implements Animation.AnimationListener {
	/**
	 * The adapter argument is accepted but not kept.
	 */
	public CustomFeedAdapter$1(CustomFeedAdapter customFeedAdapter) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		RxBus.get().post("KEY_FEATURED_NEARBY", true);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "NEARBY_CLICK");
	}
}
