package obfuscated;

import app.lanravo.revamp.activity.one.GSBrowserActivity;

/**
 * Closes the lock-screen browser screen when its delay (extra_minute seconds) has passed.
 */
public final class BrowserFinishRunnable implements Runnable {
    public final GSBrowserActivity activity;

    public BrowserFinishRunnable(GSBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
