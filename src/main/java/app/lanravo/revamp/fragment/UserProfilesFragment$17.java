/*
 * Handles a tap on the tryouts card. It logs the click to Firebase and to the profile analytics,
 * plays the fragment's pulse animation on the tapped view, and posts true on the RxBus tag
 * "TRYOUTS_CLICK" only once that animation ends.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.view.animation.Animation;

import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class UserProfilesFragment$17 implements View.OnClickListener {
    public final UserProfilesFragment fragment;
    public final UserProfile profile;

    public UserProfilesFragment$17(UserProfilesFragment userProfilesFragment, UserProfile userProfile) {
        this.fragment = userProfilesFragment;
        this.profile = userProfile;
    }

    public void onClick(View v) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_MY_TRYOUT");
        Utils.sendAnalyticsEvent("profile", "", "my_bucket_card", "click", this.profile.getUserProfileData().getUserInfo().getUserId(), "", "", "", "");
        // pulseAnimation is a field of the fragment, so each click reassigns its single listener.
        // The listener is attached in the same call as startAnimation, before the animation can
        // finish, so the end callback still fires and the navigation waits until the pulse has
        // played.
        v.startAnimation(this.fragment.pulseAnimation);
        this.fragment.pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                RxBus.get().post("TRYOUTS_CLICK", Boolean.valueOf(true));
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
