package obfuscated;

import com.google.android.exoplayer2.Player;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * RxJava Function that ignores the Long it receives, apart from a null check, and returns the
 * player's current position.
 */
public final class PlayerPositionMapper implements Function<Long, Long> {
    public final Player player;

    @Override
    public final Long apply(final Long n) {
        final Player player = this.player;
        Intrinsics.checkNotNullParameter((Object)player, "$player");
        Intrinsics.checkNotNullParameter((Object)n, "it");
        // The position in milliseconds is divided by 1000 with integer division, which truncates.
        // For example, 12345 ms gives 12.
        return player.getCurrentPosition() / 1000;
    }

    public PlayerPositionMapper(final Player player) {
        this.player = player;
    }
}
