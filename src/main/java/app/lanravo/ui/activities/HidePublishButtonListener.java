/*
 * Hides the publish button of an AddToTrailActivity around its slide-down animation. The trail
 * selection flag is cleared as the animation starts, and the layout is set to GONE once it ends.
 */
package app.lanravo.ui.activities;

import android.view.View;
import android.view.animation.Animation;

public class HidePublishButtonListener implements Animation.AnimationListener {

  public final AddToTrailActivity activity;

  public HidePublishButtonListener(AddToTrailActivity activity) {
    this.activity = activity;

  }

  @Override
  public void onAnimationStart(Animation animation) {
    activity.trailSelected = false;

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    activity.publishButtonLayout.setVisibility(View.GONE);

  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
