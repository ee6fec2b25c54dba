/*
 * Handles the blue reaction on a trail during a SmallBangListener animation. onStart logs an
 * analytics event and swaps the icon for the three known trail types, then posts reaction code "1"
 * through TrailPostManagers for every type. onEnd writes the new counts into the trail and the
 * count view. The counts come from values captured at construction, so onEnd sets them from that
 * snapshot rather than adding to whatever the trail holds by then.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.SmallBangListener;

public final class TrailLikeBlueListener implements SmallBangListener {
  public final Activity activity;

  public final TextView countView;

  public final TypeTrailsData.Trail trail;

  public final String trailType;

  public final TrailPostManagers.LikeListener listener;

  public final ImageView likeIcon;

  /**
   * Like count captured when the listener was built; onEnd stores this plus one.
   */
  public final int likeCount;

  public final TrailPostManagers managers;

  /**
   * Second counter captured at construction; onEnd also stores this plus one.
   */
  public final int likeCounter;

  public TrailLikeBlueListener(String trailType, ImageView likeIcon, TrailPostManagers managers,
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
        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_BLUE_CLICK");
        this.likeIcon.setImageResource(R.drawable.ic_like_blue);
        break;
      default:
        break;
    }

    // This runs even for an unknown trail type, whose icon is left as it was; the 0 and the
    // listener pass straight through to postTrailLove.
    this.managers.postTrailLove(this.trail, "1", 0, this.listener);
  }

  @Override
  public void onEnd() {
    // Example: built with likeCount 7, the trail ends at 8 however many times onEnd runs.
    this.trail.setLikeCount(this.likeCount + 1);
    this.trail.setLikeCounter(this.likeCounter + 1);
    // FEED shows the bare number, blank at zero; STORY and STORY_FOOTER add a word, so 1 gives "1
    // Like" and 8 gives "8 Likes"; any other type leaves the view unchanged.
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
            this.countView.setText(this.trail.getLikeCount() + " Like");
            break;
          default:
            this.countView.setText(this.trail.getLikeCount() + " Likes");
        }
        break;
      default:
        break;
    }

    // The reaction toast appears only while the app open count is below 6.
    if (SPUtils.getAppOpenCount() < 6) {
      Utils.showLoveToast(this.activity, 1);
    }

  }
}
