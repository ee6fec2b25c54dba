/*
 * Handles a tap on the user's own tryout card. It logs two analytics events, plays the adapter's
 * shared pulse animation on the tapped view, and posts true on the RxBus tag TRYOUTS_CLICK only
 * once that animation ends, so the navigation waits for the pulse.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;
import android.view.animation.Animation;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class MiniTryoutRowClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final UserProfile userProfile;

    public MiniTryoutRowClickListener(CustomFeedAdapter adapter, UserProfile userProfile) {
        this.adapter = adapter;
        this.userProfile = userProfile;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_MY_TRYOUT");
        // The user id from the profile is sent as the clicked item.
        Utils.sendAnalyticsEvent("profile", "", "my_bucket_card", "click", this.userProfile.getUserProfileData().getUserInfo().getUserId(), "", "", "", "");
        view.startAnimation(this.adapter.pulseAnimation);
        // The listener is attached just after startAnimation, which still works because the
        // animation only runs on later frames. Since pulseAnimation is one adapter-wide object,
        // each tap replaces the listener set by the previous tap.
        this.adapter.pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                RxBus.get().post("TRYOUTS_CLICK", Boolean.valueOf(true));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
