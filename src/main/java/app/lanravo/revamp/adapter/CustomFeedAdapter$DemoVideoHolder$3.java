package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class CustomFeedAdapter$DemoVideoHolder$3 extends AnimatorListenerAdapter {
	public final CustomFeedAdapter.DemoVideoHolder holder;

	public CustomFeedAdapter$DemoVideoHolder$3(CustomFeedAdapter.DemoVideoHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// INVISIBLE keeps the view's layout space. Clearing the listener stops
		// later animate() calls from hiding it again.
		this.holder.ivInfo.setVisibility(View.INVISIBLE);
		this.holder.ivInfo.animate().setListener(null);
	}
}
