/*
 * Event sent through EventDispatcher2 that passes the snapshot's stored playback state to the
 * listener it is invoked with, which must be a Player.b.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class PlaybackStateNotifier
implements EventDispatcher2.Event {
    public final PlaybackSnapshot owner;

    public PlaybackStateNotifier(PlaybackSnapshot playbackSnapshot) {
        this.owner = playbackSnapshot;
    }

    @Override
    public final void invoke(Object object) {
        PlaybackSnapshot playbackSnapshot = this.owner;
        ((Player.b) object).onPlaybackStateChanged(playbackSnapshot.playbackState);
    }
}
