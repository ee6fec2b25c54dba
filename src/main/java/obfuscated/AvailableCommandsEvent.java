package obfuscated;

import com.google.android.exoplayer2.Player;

/**
 * The player's event that tells a listener its available commands (it shared the class
 * ErrorMapper, whose invoke it was): the target is the player.
 */
public final class AvailableCommandsEvent implements EventDispatcher2.Event {

    public final Object target;

    public AvailableCommandsEvent(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object value) {
        com.google.android.exoplayer2.j player = (com.google.android.exoplayer2.j) this.target;
        ((Player.b) value).onAvailableCommandsChanged(player.C);

    }
}
