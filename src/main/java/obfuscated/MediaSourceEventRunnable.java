/*
 * Runnable that delivers one load event. When it runs, it reads two values from the dispatcher and
 * passes them, together with the stored load data, to the listener. The values are read at run
 * time, not when the runnable is constructed.
 */
package obfuscated;

public final class MediaSourceEventRunnable implements Runnable {
    public final com.google.android.exoplayer2.source.j.a_2 eventDispatcher;
    public final com.google.android.exoplayer2.source.j listener;
    public final LoadEventData loadData;

    public MediaSourceEventRunnable(com.google.android.exoplayer2.source.j.a_2 aVar, com.google.android.exoplayer2.source.j jVar, LoadEventData loadEventData) {
        this.eventDispatcher = aVar;
        this.listener = jVar;
        this.loadData = loadEventData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.A(this.eventDispatcher.a, this.eventDispatcher.b, this.loadData);
    }
}
