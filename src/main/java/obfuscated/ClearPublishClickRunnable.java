package obfuscated;

import app.lanravo.revamp.activity.SelectNewTrailActivity;

/**
 * Ends the publish button's double-tap guard: SelectNewTrailActivity sets isPublishClicked on a tap and
 * posts this 300 ms later, so taps in between are ignored.
 */
public final class ClearPublishClickRunnable implements Runnable {
    public final SelectNewTrailActivity activity;

    public ClearPublishClickRunnable(SelectNewTrailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.isPublishClicked = false;
    }
}
