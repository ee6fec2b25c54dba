/*
 * Applies one pending playback update to the given player as a Runnable. It subtracts
 * pendingUpdate.c from player.w and copies the flagged fields e and g into the player. Only when w
 * reaches zero does it replace the per-item timelines, decide whether a position discontinuity
 * occurred and pass everything to player.x0.
 */
package obfuscated;

import java.util.Arrays;
import java.util.List;

public final class PlayerUpdateTask implements Runnable {
    public final com.google.android.exoplayer2.j player;
    public final com.google.android.exoplayer2.l.d pendingUpdate;

    @Override
    public final void run() {
        com.google.android.exoplayer2.j player = this.player;
        com.google.android.exoplayer2.l.d pendingUpdate = this.pendingUpdate;
        // With w 3 and c 2, pendingAcks becomes 1. Only the flagged fields are copied, and the
        // rest waits for a later update.
        int pendingAcks = player.w -= pendingUpdate.c;
        boolean positionDiscontinuity = true;
        if (pendingUpdate.d) {
            player.x = pendingUpdate.e;
            player.y = true;
        }
        if (pendingUpdate.f) {
            player.z = pendingUpdate.g;
        }
        if (pendingAcks == 0) {
            com.google.android.exoplayer2.b0 newTimeline = pendingUpdate.b.timeline;
            // When the old timeline's q() is false and the new one's is true, G and H reset to -1
            // and 0.
            if (!player.F.timeline.q() && newTimeline.q()) {
                player.G = -1;
                player.H = 0L;
            }
            if (!newTimeline.q()) {
                List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                // The new timeline must hold one entry per element of player.l_2. Each entry's b
                // is then replaced in index order.
                Assertions.checkState(timelines.size() == player.l_2.size());
                for (int index = 0; index < timelines.size(); index++) {
                    ((com.google.android.exoplayer2.j.a_2) player.l_2.get(index)).b = (com.google.android.exoplayer2.b0) timelines.get(index);
                }
            }
            long discontinuityPositionUs = -9223372036854775807L;
            // Without y, set by this or an earlier update, no discontinuity is reported.
            if (player.y) {
                // No discontinuity when period and position are unchanged.
                if (pendingUpdate.b.periodId.equals(player.F.periodId) && pendingUpdate.b.discontinuityPositionUs == player.F.positionUs) {
                    positionDiscontinuity = false;
                }
                if (positionDiscontinuity) {
                    // For ad periods, or when the new timeline's q() is true, the position is
                    // taken as given. Otherwise player.o0 supplies it.
                    if (!newTimeline.q() && !pendingUpdate.b.periodId.isAd()) {
                        PlayerHolder playbackInfo = pendingUpdate.b;
                        discontinuityPositionUs = player.o0(newTimeline, playbackInfo.periodId, playbackInfo.discontinuityPositionUs);
                    }
                    else {
                        discontinuityPositionUs = pendingUpdate.b.discontinuityPositionUs;
                    }
                }
            }
            else {
                discontinuityPositionUs = -9223372036854775807L;
                positionDiscontinuity = false;
            }
            // Cleared before x0 runs so it does not carry into the next applied update.
            player.y = false;
            player.x0(pendingUpdate.b, 1, player.z, false, positionDiscontinuity, player.x, discontinuityPositionUs, -1);
        }
    }

    public PlayerUpdateTask(com.google.android.exoplayer2.j player, com.google.android.exoplayer2.l.d pendingUpdate) {
        this.player = player;
        this.pendingUpdate = pendingUpdate;
    }
}
