/*
 * A ListenerSet event that carries one repeat mode. It hands that mode to each listener it is
 * invoked with, after casting the listener to Player.EventListener.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class RepeatModeListener implements com.google.android.exoplayer2.util.ListenerSet.Event
{
    public final int repeatMode;
    
    public RepeatModeListener(final int repeatMode) {
        this.repeatMode = repeatMode;
    }
    
    @Override
    public final void invoke(final Object o) {
        ((Player.EventListener)o).onRepeatModeChanged(this.repeatMode);
    }
}
