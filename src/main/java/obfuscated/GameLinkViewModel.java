package obfuscated;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.play.Player;
import app.selravo.R;

/**
 * The view model of a multiplayer game-link card (GameLinkBinding): the game, its image and
 * invite text, the hours the link stays valid, the two players and the link's state (pending until
 * started, then started, then completed with a winner, or a draw when completed without one).
 * Written from GameLinkBinding, its only caller; the highlight colours and winner/loser labels are
 * the ones the single-player game message (GameResultMessage) uses.
 */
public final class GameLinkViewModel {
    @Nullable
    public final GameEntity game;
    @Nullable
    public final String imageUrl;
    @Nullable
    public final String description;
    public final int expiryHours;
    /** The draw badge: shown when the game completed without a winner. */
    public final boolean showBadge;
    /** The players' result labels and emojis: shown once the game completed. */
    public final boolean showScores;
    @Nullable
    private final Player firstPlayer;
    @Nullable
    private final Player secondPlayer;
    @Nullable
    private final String winnerId;
    private final boolean started;
    private final boolean completed;

    public GameLinkViewModel(@Nullable GameEntity game, @Nullable String imageUrl, @Nullable String description,
                             int expiryHours, @Nullable Player firstPlayer, @Nullable Player secondPlayer,
                             boolean started, boolean completed, @Nullable String winnerId) {
        this.game = game;
        this.imageUrl = imageUrl;
        this.description = description;
        this.expiryHours = expiryHours;
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
        this.started = started;
        this.completed = completed;
        this.winnerId = winnerId;
        this.showScores = completed;
        this.showBadge = completed && TextUtils.isEmpty(winnerId);
    }

    @Nullable
    public Player getFirstPlayer() {
        return firstPlayer;
    }

    @Nullable
    public Player getSecondPlayer() {
        return secondPlayer;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean hasDescription() {
        return !TextUtils.isEmpty(description);
    }

    public boolean isFirstPlayerWinner() {
        return isWinner(firstPlayer);
    }

    public boolean isSecondPlayerWinner() {
        return isWinner(secondPlayer);
    }

    private boolean isWinner(@Nullable Player player) {
        return completed && player != null && !TextUtils.isEmpty(winnerId) && winnerId.equals(player.getGzpId());
    }

    public String resultLabel(boolean winner) {
        return context().getString(winner ? R.string.winner_thumbs_up : R.string.loser_thumbs_down);
    }

    public int strokeColor(boolean winner) {
        return ContextCompat.getColor(context(), winner ? R.color.home_selected_yellow : R.color.white);
    }

    public int tintColor(boolean winner) {
        return ContextCompat.getColor(context(), winner ? R.color.forest_green : R.color.tart_orange_1);
    }

    private static Context context() {
        return Selravo.getContext();
    }
}
