/*
 * Answers a listener callback by casting the listener to Player.b and calling onEvents with the
 * held player and the flags wrapped in Player.c.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class PlayerEventsForwarder implements TabSelectionListener.PlayerListener {
    public final Player player;

    public PlayerEventsForwarder(Player player) {
        this.player = player;
    }

    @Override
    public final void onEvents2(Object listener, EventFlags flags) {
        ((Player.b) listener).onEvents(player, new Player.c(flags));
    }
}
