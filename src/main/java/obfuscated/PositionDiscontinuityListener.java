/*
 * An event that delivers a position discontinuity to a player listener. It calls the reason-only
 * callback first and then the overload that takes the old and new positions, so listeners that
 * implement either form are notified.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class PositionDiscontinuityListener implements EventDispatcher2.Event
{
    /**
     * Holds the discontinuity reason, which is passed to both callbacks.
     */
    public final int position;
    public final Player.e oldPosition;
    public final Player.e newPosition;
    
    @Override
    public final void invoke(final Object o) {
        final int $reason = this.position;
        final Player.e $oldPosition = this.oldPosition;
        final Player.e $newPosition = this.newPosition;
        final Player.b b = (Player.b)o;
        b.onPositionDiscontinuity($reason);
        b.onPositionDiscontinuity($oldPosition, $newPosition, $reason);
    }
    
    public PositionDiscontinuityListener(final int position, final Player.e oldPosition, final Player.e newPosition) {
        this.position = position;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }
}
