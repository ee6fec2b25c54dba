/*
 * Click handler that logs the high-quality download confirmation, clears the low-quality flag on
 * the activity's download model and then starts the download service with true.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.activity.share.TrailShareActivity;

public final class TrailDownloadClickListener implements View.OnClickListener {
    public final TrailShareActivity activity;
    
    public TrailDownloadClickListener(final TrailShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final TrailShareActivity activity = this.activity;
        AnalyticsLogger.logEvent("TRAIL_SHARE", "POPUP_DOWNLOAD_HIGH_OK");
        activity.downloadModel.setDownloadQualityLow(false);
        activity.startDownloadService(true);
    }
}
