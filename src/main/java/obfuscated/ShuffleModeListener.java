/*
 * ListenerSet event that calls onShuffleModeEnabledChanged with the captured flag on each
 * Player.EventListener it is invoked for.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class ShuffleModeListener implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final boolean shuffleModeEnabled;

    public ShuffleModeListener(boolean z) {
        this.shuffleModeEnabled = z;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.EventListener) obj).onShuffleModeEnabledChanged(this.shuffleModeEnabled);
    }
}
