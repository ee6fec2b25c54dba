/*
 * Event handed to a dispatcher. When invoked, it casts the listener to Player.b and reports the
 * playbackError held in its MediaPeriodId.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class PlayerErrorNotifier implements EventDispatcher2.Event {
    public final MediaPeriodId playerState;

    public PlayerErrorNotifier(MediaPeriodId mediaPeriodId) {
        this.playerState = mediaPeriodId;
    }

    @Override // obfuscated.EventDispatcher2.Event
    public final void invoke(Object obj) {
        ((Player.b) obj).onPlayerErrorChanged(this.playerState.playbackError);
    }
}
