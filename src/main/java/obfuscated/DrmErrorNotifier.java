/*
 * Captures a DRM error together with its listener and dispatcher, so the notification can run
 * later as a Runnable.
 */
package obfuscated;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmErrorNotifier implements Runnable {
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;
    public final Exception exception;

    public DrmErrorNotifier(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener,
            Exception exception) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // The window index and media period id are read from the dispatcher when run executes, not
        // when this object is built.
        this.listener.onDrmSessionManagerError(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.exception);
    }
}
