/*
 * Animation listener for the pymf card: it logs a Firebase event on start, and on end sends a
 * filter analytics event and then posts true on the RxBus tag KEY_FOLLOWING_PEOPLE.
 */
package app.lanravo.revamp.adapter;

import android.view.animation.Animation;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class CustomFeedAdapter$4 implements Animation.AnimationListener {
	/**
	 * The adapter argument is accepted but not kept.
	 */
	public CustomFeedAdapter$4(CustomFeedAdapter customFeedAdapter) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Utils.sendFilterAnalytics("home_following", "pymf_card", "", "click", "", "", "", "", "");
		RxBus.get().post("KEY_FOLLOWING_PEOPLE", true);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "PYMF_CLICK");
	}
}
