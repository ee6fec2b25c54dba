/*
 * Adapts an analytics collector and a player into a listener-set iteration callback that hands
 * each AnalyticsListener the batch of event flags gathered during one iteration.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class AnalyticsEventsForwarder implements ListenerSet.IterationFinishedEvent {
    public final AnalyticsCollector collector;
    public final Player player;

    public AnalyticsEventsForwarder(AnalyticsCollector analyticsCollector, Player player) {
        this.collector = analyticsCollector;
        this.player = player;
    }

    /**
     * Pairs the flags with the collector's eventTimes, so each listener sees which events fired
     * and when, together with the player.
     */
    @Override
    public final void invoke(Object obj, EventFlags flags) {
        ((AnalyticsListener) obj).onEvents(this.player, new AnalyticsListener.Events(flags, this.collector.eventTimes));
    }
}
