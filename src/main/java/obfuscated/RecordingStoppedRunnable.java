package obfuscated;

import android.os.Handler;
import android.view.View;

import app.lanravo.selravo.vlogging.ProgressView;
import app.lanravo.selravo.vlogging.activity.RecordedActivity;

/**
 * The vlog recorder's step after a clip stops (moved out of ActionRunnable5, where the rewriting had merged it as
 * its default case): keeps the clip or drops one of 500 ms or less, and shows save/cancel once a clip exists.
 * Runs on the UI thread.
 */
public final class RecordingStoppedRunnable implements Runnable {
    public final RecordedActivity activity;

    public RecordingStoppedRunnable(RecordedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecordedActivity activity = this.activity;
        activity.recordProgress.setCurrentState(ProgressView.PlaybackState.PAUSE);

        long currentTimeStamp = activity.elapsedMillis;
        long lastDuration = activity.lastDurationMillis;

        // A clip of 500 ms or less is discarded. For example, with lastDuration 2000 and
        // elapsed 2400, elapsed rolls back to 2000 and the clip's path is not kept.
        if (currentTimeStamp - lastDuration > 500) {
            if (currentTimeStamp > 0) {
                // A marker is added only for a positive timestamp.
                activity.recordProgress.markers.add((int) currentTimeStamp);
            }
            activity.clipPaths.add(activity.savePath);
        } else {
            activity.elapsedMillis = lastDuration;
            // The size check stops removeLast from throwing on an empty list.
            if (activity.clipPaths.size() > 0 && activity.savePath != null
                    && activity.savePath.equals(activity.clipPaths.getLast())) {
                activity.clipPaths.removeLast();
            }
        }
        if (activity.elapsedMillis > 0) {
            activity.saveButton.setVisibility(View.VISIBLE);
            activity.galleryImageView.setVisibility(View.GONE);
            activity.cancelButton.setVisibility(View.VISIBLE);
            activity.nextButton.setVisibility(View.GONE);
        }
        activity.recordingStopped = false;
        // At 300000 ms or more, the save step is posted 300 ms later on the calling thread's Looper.
        if (activity.elapsedMillis >= 300000L) {
            new Handler().postDelayed(new ResetProgressRunnable(activity), 300L);
        }
    }
}
