/*
 * Runnable that holds a dispatcher object and a listener. When it runs, it reads two values from
 * the dispatcher and passes them to one listener method, so the call can be queued and run later.
 */
package obfuscated;

public final class DrmSessionEventTask implements Runnable {
    public final com.google.android.exoplayer2.drm.b.a_2 eventDispatcher;
    public final com.google.android.exoplayer2.drm.b listener;

    public DrmSessionEventTask(com.google.android.exoplayer2.drm.b.a_2 eventDispatcher, com.google.android.exoplayer2.drm.b listener) {
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        com.google.android.exoplayer2.drm.b.a_2 dispatcher = this.eventDispatcher;
        this.listener.t(dispatcher.a, dispatcher.b);
    }
}
