package obfuscated;

import android.os.MessageQueue;

import app.lanravo.selravo.vlogging.activity.BaseActivity;

/**
 * Sets up the recorder screens' views once the main queue first goes idle after onCreate (the
 * layout is already set), then removes itself.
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
