package obfuscated;

import com.google.android.exoplayer2.Player;

public final class PlayerPositionMapper implements by2 {
    public final com.google.android.exoplayer2.i player;

    @Override
    public final Object apply(final Object o) {
        final Player player = this.player;
        final Long n = (Long)o;
        Intrinsics.f((Object)player, "$player");
        Intrinsics.f((Object)n, "it");
        // Ignores the emitted Long and returns whole seconds. For example, a position of 12,345 ms
        // becomes 12.
        return player.getCurrentPosition() / 1000;
    }

    public PlayerPositionMapper(final com.google.android.exoplayer2.i player) {
        this.player = player;
    }
}
