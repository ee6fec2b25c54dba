/*
 * Click handler for a nearby entry in the staggered feed: it plays the adapter's shared click
 * animation on the tapped view, logs an analytics event when the animation starts, and when it
 * ends posts true on RxBus under the featured-nearby key.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.view.animation.Animation;

import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class StaggeredCustomFeedAdapter$1 implements View.OnClickListener {
   public final StaggeredCustomFeedAdapter adapter;

   public StaggeredCustomFeedAdapter$1(StaggeredCustomFeedAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onClick(View view) {
      view.startAnimation(this.adapter.clickAnimation);
      // The listener is set on the adapter-wide animation and replaces any earlier one, so only
      // the latest click's callbacks run.
      this.adapter.clickAnimation.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public void onAnimationEnd(Animation animation) {
            RxBus.get().post("KEY_FEATURED_NEARBY", true);
         }

         @Override
         public void onAnimationRepeat(Animation animation) {
         }

         @Override
         public void onAnimationStart(Animation animation) {
            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "NEARBY_CLICK");
         }
      });
   }
}
