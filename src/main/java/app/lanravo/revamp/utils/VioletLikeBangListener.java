/*
 * Handles the two SmallBangListener callbacks for a violet like on a trail. At start it logs the
 * violet analytics event, switches to the violet icon and calls loveTrail with type "2". At the
 * end it writes the constructor's counts plus one onto the trail and formats the like label for
 * the given source. Nothing is read back from the trail before the increment.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.SmallBangListener;

public final class VioletLikeBangListener implements SmallBangListener {

    public final String source;
    public final ImageView likeIcon;
    public final TrailPostManagers trailPostManagers;
    public final TrailPostManagers.LikeListener listener;
    public final TypeTrailsData.Trail trail;
    public final TextView likesText;
    public final int likeCount;
    /**
     * Fixed when the listener is built; the trail gets this value plus one, not its own current
     * counter plus one.
     */
    public final int likeCounter;
    public final Activity activity;

    public VioletLikeBangListener(String source, ImageView likeIcon, TrailPostManagers trailPostManagers, TypeTrailsData.Trail trail, TrailPostManagers.LikeListener listener, int likeCount, int likeCounter, TextView likesText, Activity activity) {
        super();
        this.source = source;
        this.likeIcon = likeIcon;
        this.trailPostManagers = trailPostManagers;
        this.trail = trail;
        this.listener = listener;
        this.likeCount = likeCount;
        this.likeCounter = likeCounter;
        this.likesText = likesText;
        this.activity = activity;
    }

    @Override
    public void animationEnded() {

        trail.setLikeCount(likeCount + 1);
        trail.setLikeCounter(likeCounter + 1);

        // Sources other than STORY, STORY_FOOTER and FEED leave the label alone; a null source
        // throws NullPointerException.
        switch (source) {
            case "STORY":
            case "STORY_FOOTER":
                // Story label uses singular and plural: a new count of 1 gives "1 Like", and 3
                // gives "3 Likes".
                if (trail.getLikeCount() == 0) {
                    likesText.setText("Like");
                } else if (trail.getLikeCount() == 1) {
                    likesText.setText(trail.getLikeCount() + " Like");
                } else {
                    likesText.setText(trail.getLikeCount() + " Likes");
                }
                break;
            case "FEED":
                // Feed label is just the number, such as "3", and empty when it is zero.
                if (trail.getLikeCount() == 0) {
                    likesText.setText("");
                } else {
                    likesText.setText(String.valueOf(trail.getLikeCount()));
                }
                break;
        }

        // The toast is limited to app-open counts below 6, and its 2 is the same number sent as
        // the loveTrail type.
        if (SPUtils.getAppOpenCount() < 6) {
            Utils.showLikeToast(activity, 2);
        }
    }

    @Override
    public void animationStarted() {

        switch (source) {
            case "STORY":
            case "STORY_FOOTER":
            case "FEED":
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_VIOLET_CLICK");
                likeIcon.setImageResource(R.drawable.ic_like_violet);
                break;
        }
        // Runs for every source, even one that skipped the icon and analytics above.
        trailPostManagers.loveTrail(trail, "2", 0, listener);
    }
}
