/*
 * Handles the two SmallBangListener callbacks for a red like on a trail. animationStarted records
 * the red analytics event, shows the red icon and sends loveTrail with type "3". animationEnded
 * sets the trail's counts to the captured values plus one, then updates the like label to suit the
 * source. All inputs come from final fields set in the constructor.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.SmallBangListener;

public final class RedLikeBangListener implements SmallBangListener {
    public final String source;
    public final ImageView mLikeIcon;
    public final TrailPostManagers trailPostManagers;
    public final TrailPostManagers.LikeListener listener;
    public final TypeTrailsData.Trail trail;
    public final TextView likesText;
    /**
     * Value taken at construction; animationEnded stores this plus one, so any newer count on the
     * trail is replaced.
     */
    public final int likeCount;
    public final int likeCounter;
    public final Activity activity;

    public RedLikeBangListener(String source, ImageView likeIcon, TrailPostManagers trailPostManagers, TypeTrailsData.Trail trail, TrailPostManagers.LikeListener listener, int likeCount, int likeCounter, TextView likesText, Activity activity) {
        super();
        this.source = source;
        this.mLikeIcon = likeIcon;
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

        // Only the three known sources update the label; any other leaves it unchanged, and null
        // throws NullPointerException.
        switch (source) {
            case "STORY":
            case "STORY_FOOTER":

                // Story label adds a word: a new count of 1 shows "1 Like", and 12 shows "12
                // Likes".
                if (trail.getLikeCount() == 0) {
                    likesText.setText("Like");
                } else if (trail.getLikeCount() == 1) {
                    likesText.setText(trail.getLikeCount() + " Like");
                } else {
                    likesText.setText(trail.getLikeCount() + " Likes");
                }

                break;
            case "FEED":

                // Feed label holds only the digits, such as "12", and is blank for zero.
                if (trail.getLikeCount() == 0) {
                    likesText.setText("");
                } else {
                    likesText.setText(String.valueOf(trail.getLikeCount()));
                }

                break;
        }

        // The toast appears only while fewer than 6 app opens are recorded; its 3 equals the type
        // passed to loveTrail.
        if (SPUtils.getAppOpenCount() < 6) {
            Utils.showLikeToast(activity, 3);
        }
    }

    @Override
    public void animationStarted() {

        switch (source) {
            case "STORY":
            case "STORY_FOOTER":
            case "FEED":
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_RED_CLICK");

                mLikeIcon.setImageResource(R.drawable.ic_like_red);
                break;
        }

        // Called for every source, including ones that bypassed the icon and event in the switch.
        trailPostManagers.loveTrail(trail, "3", 0, listener);

    }
}
