/*
 * Profile-card click handler that plays the adapter's shared pulse animation on the tapped view,
 * logs analytics when that animation starts, and posts the user id on the RxBus tag
 * KEY_USER_PROFILE when it ends.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.view.animation.Animation;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class CustomFeedAdapter$3 implements View.OnClickListener {
	public final String userId;
	public final CustomFeedAdapter adapter;

	public CustomFeedAdapter$3(CustomFeedAdapter adapter, String str) {
		this.adapter = adapter;
		this.userId = str;
	}

	@Override
	public void onClick(View v) {
		v.startAnimation(this.adapter.pulseAnimation);
		// pulseAnimation belongs to the adapter and setAnimationListener replaces any earlier
		// listener, so whichever click set it last decides which user id the end callback posts.
		this.adapter.pulseAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation animation) {
				RxBus.get().post("KEY_USER_PROFILE", CustomFeedAdapter$3.this.userId);
			}

			@Override
			public void onAnimationStart(Animation animation) {
				FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "EXPLORER_CLICK");
				Utils.sendFilterAnalytics("home_featured", "featured_card", "profile", "click", CustomFeedAdapter$3.this.userId, "", "", "", "");
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
	}
}
