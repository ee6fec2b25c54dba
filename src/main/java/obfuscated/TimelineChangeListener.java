/*
 * Event that, when invoked, passes field a of the captured playback info and the captured reason
 * to the listener's onTimelineChanged; the listener must be a Player.b or the cast throws.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class TimelineChangeListener implements EventDispatcher2.Event {
    public final z56 playbackInfo;
    public final int reason;

    public TimelineChangeListener(z56 playbackInfo, int reason) {
        this.playbackInfo = playbackInfo;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object listener) {
        z56 playbackInfo = this.playbackInfo;
        int reason = this.reason;
        ((Player.b) listener).onTimelineChanged(playbackInfo.a, reason);
    }
}
