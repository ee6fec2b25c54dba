/*
 * When run, passes the stored message to the stored player's b method on whatever thread executes
 * this task.
 */
package obfuscated;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.Objects;

public final class ExternalMessageDelivery implements Runnable
{
    public final com.google.android.exoplayer2.l player;
    public final com.google.android.exoplayer2.v message;

    public ExternalMessageDelivery(final com.google.android.exoplayer2.l player, final com.google.android.exoplayer2.v message) {
        this.player = player;
        this.message = message;
    }

    @Override
    public final void run() {
        final com.google.android.exoplayer2.l player = this.player;
        final com.google.android.exoplayer2.v message = this.message;
        Objects.requireNonNull(player);
        try {
            player.b(message);
        }
        catch (ExoPlaybackException e) {
            // run cannot throw a checked exception, so an ExoPlaybackException is logged and
            // rethrown wrapped in a RuntimeException on the executing thread.
            EmojiUtils.logError("Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }
}
