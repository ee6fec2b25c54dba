/*
 * Reacts to split install progress on the camera start screen: status 2 shows the download
 * percent, status 5 hides progress and reports completion, status 7 only hides progress, and any
 * other status is ignored.
 */
package obfuscated;

import app.lanravo.CameraStartActivity;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

public final class UploadStateListener implements SplitInstallStateUpdatedListener {
    public final CameraStartActivity activity;

    public UploadStateListener(final CameraStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(final SplitInstallSessionState state) {
        state.toString();
        final int status = state.status();
        if (status != 2) {
            if (status != 5) {
                if (status == 7) {
                    activity.hideProgress();
                }
            } else {
                activity.hideProgress();
                activity.onDownloadComplete();
            }
        } else {
            // Multiplying before dividing keeps integer precision: 3,000,000 of 12,000,000 bytes
            // gives 300,000,000 / 12,000,000 = 25, which is shown as "25%".
            final long percent = state.bytesDownloaded() * 100 / state.totalBytesToDownload();
            final CameraStartBinding binding = activity.getBinding();
            binding.downloadProgressPercent.setText(percent + "%");
        }
    }
}
