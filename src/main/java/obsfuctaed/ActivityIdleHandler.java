package obsfuctaed;

import android.os.MessageQueue;

import app.lanravo.revamp.base.BaseActivity;

/**
 * Runs the screen's setupTrailStory once the main queue first goes idle after onCreate (the layout is
 * already set and bound), then removes itself: BaseActivity runs it at once after a trail story, else here.
 */
public final class ActivityIdleHandler implements MessageQueue.IdleHandler {
    private final BaseActivity activity;

    public ActivityIdleHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean queueIdle() {
        activity.setupTrailStory();
        return false;
    }
}
