/*
 * For each listener it is invoked with, calls onTracksChanged on that listener as a Player.b. It
 * passes the holder's trackGroups as read at that moment and the selections fixed at construction.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class TracksChangedInvoker implements TabSelectionListener.TabSelectedListener {
    public final PlayerHolder componentContext;
    public final TrackSelectionGroup type;

    public TracksChangedInvoker(PlayerHolder playerHolder, TrackSelectionGroup trackSelectionGroup) {
        this.componentContext = playerHolder;
        this.type = trackSelectionGroup;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerHolder playerHolder = this.componentContext;
        TrackSelectionGroup trackSelections = this.type;
        ((Player.b) listener).onTracksChanged(playerHolder.trackGroups, trackSelections);
    }
}
