package obfuscated;

import app.lanravo.selravo.vlogging.activity.RecordedActivity;

/**
 * Posted when the recorder reaches its five-minute limit: no more can be recorded, so the clips are saved as the
 * save button would save them (written from its caller; the recorder's own save step does the work).
 */
public final class ResetProgressRunnable implements Runnable {
    public final RecordedActivity activity;

    public ResetProgressRunnable(RecordedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onClick(activity.saveButton);
    }
}
