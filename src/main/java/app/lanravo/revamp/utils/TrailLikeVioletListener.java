/*
 * Handles the violet reaction on a trail during a SmallBangListener animation. onStart logs the
 * violet analytics event and sets the violet icon for the FEED, STORY and STORY_FOOTER types, and
 * then posts reaction code "2" via TrailPostManagers whatever the type. onEnd updates the trail's
 * count and counter to the values captured at construction plus one and writes the count into the
 * view. The text depends on the trail type, and a toast shows for early app opens.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.SmallBangListener;

public final class TrailLikeVioletListener implements SmallBangListener {
  public final Activity activity;

  public final TextView countView;

  public final TypeTrailsData.Trail trail;

  public final String trailType;

  public final TrailPostManagers.LikeListener listener;

  public final ImageView likeIcon;

  /**
   * Snapshot of the like count at construction; the trail is set to this plus one in onEnd.
   */
  public final int likeCount;

  public final TrailPostManagers managers;

  /**
   * Snapshot of the like counter at construction, also stored plus one in onEnd.
   */
  public final int likeCounter;

  public TrailLikeVioletListener(String trailType, ImageView likeIcon, TrailPostManagers managers,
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
        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_VIOLET_CLICK");
        this.likeIcon.setImageResource(R.drawable.ic_like_violet);
        break;
      default:
        break;
    }

    // Sent for all trail types, including ones whose icon was not changed above; 0 and the
    // listener go unchanged to postTrailLove.
    this.managers.postTrailLove(this.trail, "2", 0, this.listener);
  }

  @Override
  public void onEnd() {
    // Example: a snapshot of 12 sets the trail to 13, and STORY then shows "13 Likes".
    this.trail.setLikeCount(this.likeCount + 1);
    this.trail.setLikeCounter(this.likeCounter + 1);
    // FEED renders the plain number, or blank at zero; STORY and STORY_FOOTER render "Like", "1
    // Like" or "N Likes"; other types leave the text as it was.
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

    // The toast for reaction 2 is limited to app open counts below 6.
    if (SPUtils.getAppOpenCount() < 6) {
      Utils.showLoveToast(this.activity, 2);
    }

  }
}
