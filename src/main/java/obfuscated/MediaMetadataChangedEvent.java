/*
 * When invoked on a listener, calls its onMediaMetadataChanged with the player's D field, read at
 * the moment of the call rather than at construction.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class MediaMetadataChangedEvent implements PlayerListeners.ListenerEvent {
    public final com.google.android.exoplayer2.j player;

    public MediaMetadataChangedEvent(com.google.android.exoplayer2.j player) {
        this.player = player;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.b) obj).onMediaMetadataChanged(this.player.D);
    }
}
