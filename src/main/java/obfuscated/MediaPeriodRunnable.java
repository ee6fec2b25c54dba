/*
 * Captures a period holder, source, allocator and callback so that a single call to source.d
 * happens later, on whichever thread runs this.
 */
package obfuscated;

public final class MediaPeriodRunnable implements Runnable {
    public final com.google.android.exoplayer2.source.j.a_2 periodHolder;
    public final com.google.android.exoplayer2.source.j source;
    public final PeriodAllocator allocator;
    public final PeriodCallback callback;

    public MediaPeriodRunnable(com.google.android.exoplayer2.source.j.a_2 periodHolder, com.google.android.exoplayer2.source.j source, PeriodAllocator allocator, PeriodCallback callback) {
        this.periodHolder = periodHolder;
        this.source = source;
        this.allocator = allocator;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The holder's a and b fields are read when run executes, not at construction, so any
        // change made to the holder in between is seen.
        com.google.android.exoplayer2.source.j.a_2 holder = this.periodHolder;
        this.source.d(holder.a, holder.b, this.allocator, this.callback);
    }
}
