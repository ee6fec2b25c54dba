/*
 * Plays the adapter's shared pulse animation on the tapped card, logs a Firebase event when the
 * animation starts and, once it ends, sends an app analytics event and posts true on the RxBus
 * "KEY_FOLLOWING_PEOPLE" tag.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.view.animation.Animation;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class PymfCardClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;

    public PymfCardClickListener(CustomFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(adapter.pulseAnimation);

        // pulseAnimation belongs to the adapter, so each click replaces its listener; the
        // callbacks that run are those set by the latest click.
        adapter.pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "PYMF_CLICK");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Doing the analytics and the bus post only after the pulse ends lets the tap
                // feedback play out before subscribers react.
                Utils.sendAnalyticsEvent("home_following","pymf_card","","click","","","","","");
                RxBus.get().post("KEY_FOLLOWING_PEOPLE", true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
