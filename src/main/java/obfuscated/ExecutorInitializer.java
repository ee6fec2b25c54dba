/*
 * Sets up a RecordedActivity: it gives the activity a new single-thread executor, creates the
 * shared ShakeDetector on first use, and makes the activity its listener. run just calls invoke.
 */
package obfuscated;

import app.lanravo.selravo.vlogging.activity.RecordedActivity;

import java.util.Objects;
import java.util.concurrent.Executors;

public final class ExecutorInitializer implements BlockingBlock, Runnable {
    public final RecordedActivity activity;

    @Override
    public final Object invoke() {
        RecordedActivity activity = this.activity;
        int i = RecordedActivity.defaultFlags;
        // Fails with a NullPointerException for a null activity before any state changes.
        Objects.requireNonNull(activity);
        activity.executor = Executors.newSingleThreadExecutor();
        if (ShakeDetector.instance == null) {
            ShakeDetector.instance = new ShakeDetector();
        }
        ShakeDetector.instance.listener = activity;
        return null;
    }

    /** As the permission requester's onGranted step. */
    @Override
    public final void run() {
        invoke();
    }

    public ExecutorInitializer(RecordedActivity recordedActivity) {
        this.activity = recordedActivity;
    }
}
