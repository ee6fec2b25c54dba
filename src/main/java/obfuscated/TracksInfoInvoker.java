/*
 * Calls onTracksInfoChanged on the Player.b listener passed to invoke, using the value read from
 * i.d of the held holder.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class TracksInfoInvoker implements EventDispatcher2.Event {
    public final z56 holder;

    @Override
    public final void invoke(Object obj) {
        z56 state = this.holder;
        ((Player.b) obj).onTracksInfoChanged(state.i.d);
    }

    public TracksInfoInvoker(z56 state) {
        this.holder = state;
    }
}
