package obsfuctaed;

import android.os.MessageQueue;

import app.lanravo.revamp.base.BaseActivity;

/**
 * Sets up the screen's views once the main queue first goes idle after onCreate (the layout is
 * already set and bound), then removes itself.
 */
public final class ActivityIdleHandler implements MessageQueue.IdleHandler {
    private final BaseActivity activity;

    public ActivityIdleHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean queueIdle() {
        activity.initViews();
        return false;
    }
}
