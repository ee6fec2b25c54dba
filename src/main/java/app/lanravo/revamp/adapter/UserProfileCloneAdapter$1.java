/*
 * Click handler that plays the adapter's shared click animation on the tapped view. When the
 * animation starts it logs a nearby-click event to Firebase, and when it ends it posts true on the
 * KEY_FEATURED_NEARBY RxBus channel.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.view.animation.Animation;

import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class UserProfileCloneAdapter$1 implements View.OnClickListener {
  public final UserProfileCloneAdapter adapter;

  public UserProfileCloneAdapter$1(UserProfileCloneAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    view.startAnimation(this.adapter.clickAnimation);
    // The listener is attached to the single shared animation object, so each click replaces the
    // listener that the previous click set.
    this.adapter.clickAnimation.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationEnd(Animation animation) {
            RxBus.get().post("KEY_FEATURED_NEARBY", Boolean.valueOf(true));
          }

          @Override
          public void onAnimationRepeat(Animation animation) {}

          @Override
          public void onAnimationStart(Animation animation) {
            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "NEARBY_CLICK");
          }
        });
  }
}
