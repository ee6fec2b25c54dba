/*
 * Delivers a captured PlayerSnapshot to one listener: invoke casts the listener to Player.b and
 * calls onPlayerStateChanged with the snapshot's playWhenReady and playbackState.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class PlayerStateInvoker implements ListenerRegistry.Event {
    public final PlayerSnapshot state;
    
    public PlayerStateInvoker(PlayerSnapshot state) {
        this.state = state;
    }
    
    @Override
    public final void invoke(final Object listener) {
        final PlayerSnapshot state = this.state;
        ((Player.b) listener).onPlayerStateChanged(state.playWhenReady, state.playbackState);
    }
}
