/*
 * Reads the player's M field anew on each get call, so callers receive its current value.
 */
package obfuscated;

public final class PlayerStateSupplier implements ValueSupplier {
    public final com.google.android.exoplayer2.l player;

    public PlayerStateSupplier(com.google.android.exoplayer2.l player) {
        this.player = player;
    }

    @Override
    public final Object get() {
        return this.player.M;
    }
}
