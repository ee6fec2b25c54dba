/*
 * When invoked with a listener object, calls that object's onPlayerError with the error held in
 * the stored playback status.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class PlayerErrorNotifier2 implements EventDispatcher2.Event {
    public final PlaybackStatus playbackStatus;

    public PlayerErrorNotifier2(PlaybackStatus playbackStatus) {
        this.playbackStatus = playbackStatus;
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackStatus playbackStatus = this.playbackStatus;
        ((Player.b) obj).onPlayerError(playbackStatus.playbackError);
    }
}
