package obfuscated;

/**
 * Captures the listener, the dispatcher and the exception when created, and passes them on
 * unchanged when run.
 */
public final class DrmErrorNotifier implements Runnable {
    public final com.google.android.exoplayer2.drm.b.a_2 dispatcher;
    public final com.google.android.exoplayer2.drm.b listener;
    public final Exception exception;

    public DrmErrorNotifier(com.google.android.exoplayer2.drm.b.a_2 dispatcher, com.google.android.exoplayer2.drm.b listener,
            Exception exception) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public final void run() {
        this.listener.e(this.dispatcher.a, this.dispatcher.b, this.exception);
    }
}
