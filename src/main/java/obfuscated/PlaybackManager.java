/*
 * Keeps a set of players and an optional Handler whose messages with what 100 carry a player to
 * play. remove, pause and release first clear that player's pending messages and callbacks, so
 * nothing queued for it runs afterwards. play clears only what-100 messages before starting the
 * player, and does nothing to the player while handler is null.
 */
package obfuscated;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import app.lanravo.util.toro.ToroPlayer;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackManager implements Handler.Callback {
    /**
     * May be null; each method checks it before use.
     */
    public Handler handler;
    public final ArraySet<ToroPlayer> players = new ArraySet<>(0);

    public final boolean remove(@NonNull ToroPlayer player) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(player);
        }

        return this.players.remove(player);
    }

    public final void pause(@NonNull ToroPlayer player) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(player);
        }

        player.pause();
    }

    public final void play(@NonNull ToroPlayer player, VoidCallback onBeforePlay) {
        // The callback runs first, even when handler is null and the player is not started.
        onBeforePlay.onComplete();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(100, player);
            player.play();
        }

    }

    public final boolean release(@NonNull ToroPlayer player) {
        Handler handler = this.handler;
        if (handler != null) {
            // This clears callbacks and messages for this player only.
            handler.removeCallbacksAndMessages(player);
        }

        // Players outside the set are not released and false is returned, though their pending
        // messages were still cleared.
        if (this.contains(player)) {
            player.release();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only what 100 with a player object starts playback; every message is still reported as
        // handled.
        if (msg.what == 100) {
            Object obj = msg.obj;
            if (obj instanceof ToroPlayer) {
                ((ToroPlayer) obj).play();
            }
        }

        return true;
    }

    @NonNull
    public final List<ToroPlayer> getPlayers() {
        // Returns a copy, so callers can iterate it while the set changes.
        return new ArrayList<ToroPlayer>(this.players);
    }

    public final boolean contains(@NonNull ToroPlayer player) {
        return this.players.contains(player);
    }
}
