/*
 * Handles the red reaction on a trail as a SmallBangListener. onStart logs the red click event and
 * shows the red icon, but only for FEED, STORY and STORY_FOOTER. It then posts reaction code "3"
 * through TrailPostManagers for any trail type. onEnd copies the constructor's likeCount and
 * likeCounter snapshots, each plus one, into the trail and renders the count. Because it sets
 * rather than adds, a repeated onEnd does not raise the numbers further.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.SmallBangListener;

public final class TrailLikeRedListener implements SmallBangListener {
  public final Activity activity;

  public final TextView countView;

  public final TypeTrailsData.Trail trail;

  public final String trailType;

  public final TrailPostManagers.LikeListener listener;

  public final ImageView likeIcon;

  /**
   * Count taken when the listener was created, the base for the value onEnd writes.
   */
  public final int likeCount;

  public final TrailPostManagers managers;

  /**
   * Counter taken at creation; onEnd writes it back raised by one.
   */
  public final int likeCounter;

  public TrailLikeRedListener(String trailType, ImageView likeIcon, TrailPostManagers managers,
      TypeTrailsData.Trail trail, TrailPostManagers.LikeListener listener, int likeCount, int likeCounter,
      TextView countView, Activity activity) {
    this.trailType = trailType;
    this.likeIcon = likeIcon;
    this.managers = managers;
    this.trail = trail;
    this.listener = listener;
    this.likeCount = likeCount;
    this.likeCounter = likeCounter;
    this.countView = countView;
    this.activity = activity;
  }

  @Override
  public void onStart() {
    switch (this.trailType) {
      case "FEED":
      case "STORY":
      case "STORY_FOOTER":
        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_RED_CLICK");
        this.likeIcon.setImageResource(R.drawable.ic_like_red);
        break;
      default:
        break;
    }

    // The request is sent whatever the trail type; the 0 and the listener are handed unchanged to
    // postTrailLove.
    this.managers.postTrailLove(this.trail, "3", 0, this.listener);
  }

  @Override
  public void onEnd() {
    // Example: a snapshot of 0 makes the trail's count 1.
    this.trail.setLikeCount(this.likeCount + 1);
    this.trail.setLikeCounter(this.likeCounter + 1);
    // For FEED that count of 1 shows as "1", and a zero count shows as blank; for STORY and
    // STORY_FOOTER it shows as "1 Like", and 2 or more as "N Likes"; other types leave the view
    // unchanged.
    switch (this.trailType) {
      case "FEED":
        if (this.trail.getLikeCount() == 0) {
          this.countView.setText("");
        } else {
          this.countView.setText(String.valueOf(this.trail.getLikeCount()));
        }
        break;
      case "STORY":
      case "STORY_FOOTER":
        switch (this.trail.getLikeCount()) {
          case 0:
            this.countView.setText("Like");
            break;
          case 1:
            this.countView.setText(String.valueOf(this.trail.getLikeCount() + " Like"));
            break;
          default:
            this.countView.setText(String.valueOf(this.trail.getLikeCount() + " Likes"));
        }
        break;
      default:
        break;
    }

    // Only while the app has been opened fewer than 6 times does the toast for reaction 3 show.
    if (SPUtils.getAppOpenCount() < 6) {
      Utils.showLoveToast(this.activity, 3);
    }

  }
}
