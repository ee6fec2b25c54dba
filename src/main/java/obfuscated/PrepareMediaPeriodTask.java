/*
 * Carries one listener call so it can run later, for example from a handler or executor. run hands
 * the dispatcher's a field, the stored periodId and the loadInfo to the listener's i method.
 * periodId and loadInfo are fixed at construction, while the dispatcher's a is read only when run
 * executes.
 */
package obfuscated;

public final class PrepareMediaPeriodTask implements Runnable {
    public final com.google.android.exoplayer2.source.j.a_2 dispatcher;
    public final com.google.android.exoplayer2.source.j listener;
    public final com.google.android.exoplayer2.source.i.a_2 periodId;
    public final MediaLoadInfo loadInfo;

    public PrepareMediaPeriodTask(com.google.android.exoplayer2.source.j.a_2 dispatcher, com.google.android.exoplayer2.source.j listener,
            com.google.android.exoplayer2.source.i.a_2 periodId, MediaLoadInfo loadInfo) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.periodId = periodId;
        this.loadInfo = loadInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.i(this.dispatcher.a, this.periodId, this.loadInfo);
    }
}
