/*
 * Handles the red burst that Utils.toggleLove plays when a trail's love counter is 2, the last of
 * the three colored steps. onStart logs its analytics event, shows the red heart for FEED, STORY
 * and STORY_FOOTER trails and sends the love request with "3". onEnd stores both constructor
 * counts plus one in the Trail, updates the label and may show the "Woah!" toast. Because the
 * counter it stores is 3, the next toggleLove call takes the undo branch, which subtracts 3 from
 * both counts.
 */
package app.lanravo.util;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.SmallBangListener;

public final class RedLoveListener implements SmallBangListener {
    public final String trailType;
    public final ImageView loveImageView;
    public final LanraVoManagers trailHandler;
    public final Activity activity;
    public final Trail trail;
    public final LanraVoManagers.LoveListener loveListener;
    /**
     * Counts handed over by toggleLove; with loves 12 and counter 2, onEnd writes 13 and 3.
     */
    public final int trailLoves;
    public final int trailLoveCounter;
    public final TextView loveProgressBar;

    public RedLoveListener(String trailType,
                    ImageView imageView,
                    LanraVoManagers handler,
                    Activity activity,
                    Trail trail,
                    LanraVoManagers.LoveListener loveListener, int trailLoves, int trailLoveCounter, TextView progressBar) {
        this.trailType = trailType;
        this.loveImageView = imageView;
        this.trailHandler = handler;
        this.activity = activity;
        this.trail = trail;
        this.loveListener = loveListener;
        this.trailLoves = trailLoves;
        this.trailLoveCounter = trailLoveCounter;
        this.loveProgressBar = progressBar;
    }

    @Override
    public void onStart() {
        switch (trailType) {
            case "FEED":
            case "STORY":
            case "STORY_FOOTER":
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_RED_CLICK");
                loveImageView.setImageResource(R.drawable.ic_like_red);
                break;
        }
        trailHandler.loveTrail(trail, "3", 0, loveListener);
    }

    @Override
    public void onEnd() {
        trail.setTrailLoves(trailLoves + 1);
        trail.setTrailLoveCounter(trailLoveCounter + 1);
        switch (trailType) {
            case "FEED":
            case "STORY":
                // FEED and STORY show the bare number and leave the label blank at 0; STORY_FOOTER
                // reads "Like" at 0, "1 Like" at 1 and "13 Likes" at 13.
                if (trail.getTrailLoves() == 0)
                    loveProgressBar.setText("");
                else
                    loveProgressBar.setText(String.valueOf(trail.getTrailLoves()));
                break;
            case "STORY_FOOTER":
                switch (trail.getTrailLoves()) {
                    case 0:
                        loveProgressBar.setText("Like");
                        break;
                    case 1:
                        loveProgressBar.setText(String.valueOf(trail.getTrailLoves() + " Like"));
                        break;
                    default:
                        loveProgressBar.setText(String.valueOf(trail.getTrailLoves() + " Likes"));
                        break;
                }
                break;
        }
        // The "Woah!" toast shows only while SPUtils.getAppOpenCount() is below 6.
        if (SPUtils.getAppOpenCount() < 6) {
            Utils.showLoveToast(activity, 3);
        }
    }
}
