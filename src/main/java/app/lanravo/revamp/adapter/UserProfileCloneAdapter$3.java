/*
 * Plays the adapter's followAnimation on the tapped view. When the animation starts it logs a
 * PYMF_CLICK analytics event, and when it ends it posts true on RxBus under KEY_FOLLOWING_PEOPLE,
 * so subscribers react only after the animation finishes.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.view.animation.Animation;

import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class UserProfileCloneAdapter$3 implements View.OnClickListener {
   
   public final UserProfileCloneAdapter adapter;

   public UserProfileCloneAdapter$3(UserProfileCloneAdapter adapter) {
      this.adapter = adapter;
   }

   public void onClick(View view) {
      view.startAnimation(this.adapter.followAnimation);
      // The animation object belongs to the adapter, so each tap replaces its single listener for
      // every view it plays on.
      this.adapter.followAnimation.setAnimationListener(new Animation.AnimationListener() {
         public void onAnimationEnd(Animation animation) {
            RxBus.get().post("KEY_FOLLOWING_PEOPLE", Boolean.valueOf(true));
         }

         public void onAnimationRepeat(Animation animation) {
         }

         public void onAnimationStart(Animation animation) {
            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "PYMF_CLICK");
         }
      });
   }
}
