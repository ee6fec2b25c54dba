/*
 * Click handler for a quality choice that logs the click, stores whether low quality is selected,
 * and then either starts a download or switches playback. When the checked option's file is
 * missing it starts the download service; when the file exists it pauses and releases the player,
 * refreshes the video view and dismisses the dialog. With neither button checked only the log call
 * runs.
 */
package obfuscated;

import android.view.View;
import android.widget.RadioButton;

import app.lanravo.revamp.activity.share.TrailShareActivity;

import java.io.File;

public final class ResolutionChangeListener implements View.OnClickListener {
    public final TrailShareActivity activity;
    public final RadioButton lowQualityButton;
    public final File lowQualityFile;
    public final RadioButton highQualityButton;
    public final File highQualityFile;

    public ResolutionChangeListener(TrailShareActivity activity, RadioButton lowQual, File lowQualFile, RadioButton highQual, File highQualFile) {
        this.activity = activity;
        this.lowQualityButton = lowQual;
        this.lowQualityFile = lowQualFile;
        this.highQualityButton = highQual;
        this.highQualityFile = highQualFile;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsLogger.logEvent("TRAIL_SHARE", "CHANGE_RES_OK_CLICK");
        // Low quality is checked first, so if both buttons report checked the low option wins.
        if (this.lowQualityButton.isChecked()) {
            this.activity.downloadModel.setDownloadQualityLow(true);
            if (!this.lowQualityFile.exists()) {
                this.activity.startDownloadService(true);
            } else {
                this.activity.pausePlayer();
                this.activity.releasePlayer();
                this.activity.refreshVideoView();
                this.activity.dialog.dismiss();
            }
        } else if (this.highQualityButton.isChecked()) {
            this.activity.downloadModel.setDownloadQualityLow(false);
            if (!this.highQualityFile.exists()) {
                this.activity.startDownloadService(true);
            } else {
                this.activity.pausePlayer();
                this.activity.releasePlayer();
                this.activity.refreshVideoView();
                this.activity.dialog.dismiss();
            }
        }
    }
}
