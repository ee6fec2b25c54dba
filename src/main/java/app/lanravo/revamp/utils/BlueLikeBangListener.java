/*
 * Handles the two SmallBangListener callbacks for a blue like on a trail. animationStarted logs an
 * analytics event, sets the blue icon and sends loveTrail with type "1". animationEnded stores the
 * captured counts plus one on the trail and rewrites the label in a format chosen by source. Both
 * callbacks work only from fields fixed at construction.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.SmallBangListener;

public final class BlueLikeBangListener implements SmallBangListener {

    public final String source;
    public final ImageView likeIcon;
    public final TrailPostManagers trailPostManagers;
    public final TrailPostManagers.LikeListener listener;
    public final TypeTrailsData.Trail trail;
    public final TextView likesText;
    /**
     * Captured at construction; animationEnded writes this plus one, replacing whatever count the
     * trail held by then.
     */
    public final int likeCount;
    public final int likeCounter;
    public final Activity activity;

    public BlueLikeBangListener(String source, ImageView imageViewLikeIcon, TrailPostManagers trailPostManagers, TypeTrailsData.Trail trail, TrailPostManagers.LikeListener listener, int likeCount, int likeCounter, TextView textViewLikes, Activity activity) {
        super();
        this.source = source;
        this.likeIcon = imageViewLikeIcon;
        this.trailPostManagers = trailPostManagers;
        this.trail = trail;
        this.listener = listener;
        this.likeCount = likeCount;
        this.likeCounter = likeCounter;
        this.likesText = textViewLikes;
        this.activity = activity;
    }

    @Override
    public void animationEnded() {
        trail.setLikeCount(likeCount + 1);
        trail.setLikeCounter(likeCounter + 1);

        // Only STORY, STORY_FOOTER and FEED change the label; a null source throws
        // NullPointerException in this string switch.
        switch (source) {
            case "STORY":
            case "STORY_FOOTER":
                // Story label: a new count of 1 reads "1 Like", and 7 reads "7 Likes".
                if (trail.getLikeCount() == 0) {
                    likesText.setText("Like");
                } else if (trail.getLikeCount() == 1) {
                    likesText.setText(trail.getLikeCount() + " Like");
                } else {
                    likesText.setText(trail.getLikeCount() + " Likes");
                }
                break;
            case "FEED":
                // Feed label is the bare number, such as "7", or empty for zero.
                if (trail.getLikeCount() == 0) {
                    likesText.setText("");
                } else {
                    likesText.setText(String.valueOf(trail.getLikeCount()));
                }
                break;
        }

        // The toast shows only while the app-open count is 0 to 5, and its 1 matches the type sent
        // to loveTrail.
        if (SPUtils.getAppOpenCount() < 6) {
            Utils.showLikeToast(activity, 1);
        }

    }

    @Override
    public void animationStarted() {
        switch (source) {
            case "STORY":
            case "STORY_FOOTER":
            case "FEED":
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_BLUE_CLICK");
                likeIcon.setImageResource(R.drawable.ic_like_blue);
                break;
        }
        // Sent for every source, including ones that skip the icon change and analytics event
        // above.
        trailPostManagers.loveTrail(trail, "1", 0, listener);
    }
}
