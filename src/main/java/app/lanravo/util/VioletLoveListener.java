/*
 * Handles the violet burst that Utils.toggleLove plays when a trail's love counter is 1, the
 * middle of the three colored steps. onStart logs its analytics event, shows the violet heart for
 * the three known trail types and sends the love request with "2". onEnd stores both constructor
 * counts plus one in the Trail, refreshes the count label and may show the "Super Like!" toast.
 * The listener reads nothing from the Trail before writing, so the stored counts follow only from
 * the values passed in.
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

public final class VioletLoveListener implements SmallBangListener {
    public final String trailType;
    public final ImageView loveImageView;
    public final LanraVoManagers trailHandler;
    public final Activity activity;
    public final Trail trail;
    public final LanraVoManagers.LoveListener loveListener;
    public final int trailLoves;
    public final int trailLoveCounter;
    public final TextView loveProgressBar;

    public VioletLoveListener(String trailType, ImageView imageView, LanraVoManagers trailHandler, Activity activity, Trail trail, LanraVoManagers.LoveListener loveListener, int trailLoves, int trailLoveCounter, TextView progressBar) {
        this.trailType = trailType;
        this.loveImageView = imageView;
        this.trailHandler = trailHandler;
        this.activity = activity;
        this.trail = trail;
        this.loveListener = loveListener;
        this.trailLoves = trailLoves;
        this.trailLoveCounter = trailLoveCounter;
        this.loveProgressBar = progressBar;
    }

    @Override
    public void onStart() {
        // Unknown trail types keep their icon and log nothing, yet the request below is still
        // sent.
        switch (trailType) {
            case "FEED":
            case "STORY":
            case "STORY_FOOTER":
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_LOVE_VIOLET_CLICK");
                loveImageView.setImageResource(R.drawable.ic_like_violet);
                break;
        }
        trailHandler.loveTrail(trail, "2", 0, loveListener);
    }

    @Override
    public void onEnd() {
        // With loves 8 and counter 1 passed in, the trail ends at 9 and 2, so the next tap reaches
        // RedLoveListener.
        trail.setTrailLoves(trailLoves + 1);
        trail.setTrailLoveCounter(trailLoveCounter + 1);
        switch (trailType) {
            case "FEED":
            case "STORY":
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
        // Toast type 2 is shown only while SPUtils.getAppOpenCount() is below 6.
        if (SPUtils.getAppOpenCount() < 6) {
            Utils.showLoveToast(activity, 2);
        }
    }
}
