package obfuscated;

import app.lanravo.CameraStartActivity;

public final class UploadStateListener implements StateListener {
    public final CameraStartActivity activity;

    public UploadStateListener(final CameraStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(final Object o) {
        final UploadState state = (UploadState) o;
        state.toString();
        final int status = state.status();
        // Status 2 updates the percentage. Status 5 hides progress and completes the download.
        // Status 7 only hides progress. Any other status is ignored.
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
            // Multiplying before dividing keeps the integer percent, so 512 of 2048 bytes gives
            // 25. A zero total throws ArithmeticException.
            final long percent = state.bytesTransferred() * 100 / state.totalBytes();
            final ActivityCameraStartBinding binding = activity.binding;
            binding.progressText.setText(percent + "%");
        }
    }
}
