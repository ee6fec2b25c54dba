package obfuscated;

/**
 * Calls sessionManager.G with the event's a and b. Both are read when run, not when constructed.
 */
public final class DrmKeysRestoredTask implements Runnable {
    public final com.google.android.exoplayer2.drm.b.a_2 eventArgs;
    public final com.google.android.exoplayer2.drm.b sessionManager;

    public DrmKeysRestoredTask(com.google.android.exoplayer2.drm.b.a_2 eventArgs, com.google.android.exoplayer2.drm.b sessionManager) {
        this.eventArgs = eventArgs;
        this.sessionManager = sessionManager;
    }

    @Override
    public final void run() {
        com.google.android.exoplayer2.drm.b.a_2 args = this.eventArgs;
        this.sessionManager.G(args.a, args.b);
    }
}
