/*
 * Plays the adapter's shared pulse animation on the tapped view and logs an analytics event when
 * it starts. When the animation ends, it passes this listener's tag to the post listener as an
 * explorer click. The tag is fixed when the listener is created, so each tapped view reports its
 * own tag.
 */
package app.lanravo.ui.adapters;

import android.view.View;
import android.view.animation.Animation;

import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class FeedAdapter$37 implements View.OnClickListener {

    public final FeedAdapter adapter;
    public final String tag;

    public FeedAdapter$37(FeedAdapter adapter, String tag) {
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(adapter.pulseAnimation);

        // The listener is set right after starting the animation. Because the Animation object is
        // shared and holds one listener, a later tap replaces this one and its tag.
        adapter.pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "EXPLORER_CLICK");

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback is skipped when no post listener is set or when StringUtils.isValid
                // rejects the tag.
                if (adapter.postListener != null && StringUtils.isValid(tag))
                    adapter.postListener.onExplorerClick(tag);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }
}
