/*
 * Runnable that forwards a DRM keys-restored event to a listener. It passes the window index and
 * media period id taken from the dispatcher captured at construction.
 */
package obfuscated;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmKeysRestoredTask implements Runnable {
    public final DrmSessionEventListener.EventDispatcher eventArgs;
    public final DrmSessionEventListener sessionManager;

    public DrmKeysRestoredTask(DrmSessionEventListener.EventDispatcher eventArgs, DrmSessionEventListener sessionManager) {
        this.eventArgs = eventArgs;
        this.sessionManager = sessionManager;
    }

    @Override
    public final void run() {
        // The dispatcher's fields are read when run executes, not when the task is built.
        DrmSessionEventListener.EventDispatcher args = this.eventArgs;
        this.sessionManager.onDrmKeysRestored(args.windowIndex, args.mediaPeriodId);
    }
}
