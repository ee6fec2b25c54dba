/*
 * Carries one int and two longs captured at construction, and when run hands them on to the
 * listener held by the given pair. It casts that listener to a_2, picks the last entry of its
 * queue's list b or null, and passes J's result for that entry to N. N receives the code 1006 and
 * a new BandwidthEstimateEvent built from the same result and the three captured values.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class AnalyticsEventRunnable implements Runnable {
    public final long bufferedMs;
    public final int eventType;
    public final BandwidthMeter2.EventListener.EventDispatcher.HandlerListenerPair session;
    public final long positionMs;

    public AnalyticsEventRunnable(BandwidthMeter2.EventListener.EventDispatcher.HandlerListenerPair handlerListenerPair, int i, long j, long j2) {
        this.session = handlerListenerPair;
        this.eventType = i;
        this.positionMs = j;
        this.bufferedMs = j2;
    }

    @Override
    public final void run() {
        BandwidthMeter2.EventListener.EventDispatcher.HandlerListenerPair handlerListenerPair = this.session;
        int i = this.eventType;
        long j = this.positionMs;
        long j2 = this.bufferedMs;
        // The cast assumes the pair's listener is an a_2; any other listener type throws
        // ClassCastException when run.
        com.google.android.exoplayer2.analytics.a_2 collector = (com.google.android.exoplayer2.analytics.a_2) handlerListenerPair.listener;
        com.google.android.exoplayer2.analytics.a_2.a_3 queue = collector.q;
        // Uses the last queued media period, or none if the queue is empty.
        AnalyticsListener.a_2 eventTime = collector.J(queue.b.isEmpty() ? null : (com.google.android.exoplayer2.source.i.a_2) IterableHelper.last(queue.b));
        // The int and both longs go into BandwidthEstimateEvent in constructor order, so changing
        // field order here changes their meaning there.
        collector.N(eventTime, 1006, new BandwidthEstimateEvent(eventTime, i, j, j2));
    }
}
