/*
 * One-shot idle handler: when its message queue next goes idle, it calls initViews on the captured
 * activity.
 */
package obfuscated;

import android.os.MessageQueue;

final public class IdleQueueListener implements MessageQueue.IdleHandler {
    final public BaseActivity4 idleTarget;

    public IdleQueueListener(BaseActivity4 idleTarget) {
        this.idleTarget = idleTarget;
    }

    @Override // android.os.MessageQueue.IdleHandler
    final public boolean queueIdle() {
        this.idleTarget.initViews();
        // Returning false removes this handler from the queue, so initViews runs only once per
        // registration.
        return false;
    }
}
