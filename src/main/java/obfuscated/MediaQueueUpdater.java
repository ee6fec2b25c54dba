/*
 * Runnable that writes a built list of media period ids and a reading period id into a tracker
 * held by the player's analytics collector, then refreshes that tracker from the current player.
 * All reads happen in run, so they reflect the collector's state at that moment.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

import java.util.List;
import java.util.Objects;

public final class MediaQueueUpdater implements Runnable {
    public final com.google.android.exoplayer2.q player;
    public final com.google.common.collect.h.a_2 queueBuilder;
    public final com.google.android.exoplayer2.source.i.a_2 periodId;

    public MediaQueueUpdater(com.google.android.exoplayer2.q player, com.google.common.collect.h.a_2 queueBuilder,
            com.google.android.exoplayer2.source.i.a_2 periodId) {
        this.player = player;
        this.queueBuilder = queueBuilder;
        this.periodId = periodId;
    }

    // Replaces the tracked media period queue with the built list and updates the tracker from the player.
    @Override
    public final void run() {
        com.google.android.exoplayer2.q owner = this.player;
        com.google.common.collect.h.a_2 builder = this.queueBuilder;
        com.google.android.exoplayer2.source.i.a_2 readingPeriodId = this.periodId;
        com.google.android.exoplayer2.analytics.a_2 collector = owner.c;
        List list = builder.e();
        com.google.android.exoplayer2.analytics.a_2.a_3 tracker = collector.q;
        Player currentPlayer = collector.t;
        // Both checks come before any write, so a missing player or tracker throws without leaving
        // the tracker half updated.
        Objects.requireNonNull(currentPlayer);
        Objects.requireNonNull(tracker);
        tracker.b = com.google.common.collect.h.copyOf(list);
        // An empty list leaves e and f as they were, and readingPeriodId must be non-null only
        // when the list has entries.
        if (!list.isEmpty()) {
            tracker.e = (com.google.android.exoplayer2.source.i.a_2) list.get(0);
            Objects.requireNonNull(readingPeriodId);
            tracker.f = readingPeriodId;
        }
        // Computed only while null, and only after b and e above are set, since it is derived from
        // them.
        if (tracker.d == null) {
            tracker.d = com.google.android.exoplayer2.analytics.a_2.a_3.b(currentPlayer, tracker.b, tracker.e, tracker.a);
        }
        tracker.d(currentPlayer.L());
    }
}
