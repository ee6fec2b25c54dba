/*
 * Animation listener whose only action is posting true on the RxBus tag TRYOUTS_CLICK when the
 * animation ends; start and repeat are ignored and the adapter argument is not kept.
 */
package app.lanravo.revamp.adapter;

import android.view.animation.Animation;

import com.hwangjr.rxbus.RxBus;

public class CustomFeedAdapter$5 implements Animation.AnimationListener {
	public CustomFeedAdapter$5(CustomFeedAdapter customFeedAdapter) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		RxBus.get().post("TRYOUTS_CLICK", true);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
