/*
 * When the task succeeds, gives its result as ReviewInfo to the review manager together with the
 * activity. It then logs a popup-view event whose source is "trail_view_trigger". A failed task
 * does nothing.
 */
package obfuscated;

import android.os.Bundle;

import app.lanravo.revamp.activity.HomeGenericActivity;

import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;

public final class ReviewPromptListener implements SuccessCallback {
  public final HomeGenericActivity activity;
  public final com.google.android.play.core.review.c reviewManager;

  public  ReviewPromptListener(final HomeGenericActivity homeGenericActivity, final com.google.android.play.core.review.c reviewManager) {
    this.activity = homeGenericActivity;
    this.reviewManager = reviewManager;
  }

  @Override
  public final void onComplete(final Task4 task4) {
      HomeGenericActivity activity =  this.activity;
      com.google.android.play.core.review.c reviewManager =  this.reviewManager;
    String tag = HomeGenericActivity.TAG;
      // Throws NullPointerException if no activity was given, even for a failed task.
      Objects.requireNonNull(activity);
    if (task4.isSuccessful()) {
    // The task's result must be a ReviewInfo, or the cast throws.
    reviewManager.a(activity, (ReviewInfo)task4.getResult());
        // analytics logging
    Bundle bundle = new Bundle();
    bundle.putString(AnalyticsAttribute.popup_src.name(), "trail_view_trigger");
    AnalyticsManager.INSTANCE.logEvent(AnalyticsEvent.POPUP_VIEW, bundle, AnalyticsOrigin.auto);
      }
  }
}
