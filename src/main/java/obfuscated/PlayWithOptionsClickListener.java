package obfuscated;

import android.view.View;

import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity;

/**
 * Two screens' "play with others" buttons (the listener was shared): on PlayWithOptionsActivity the bottom
 * option signs the user in and asks for a room with app users; on GameDetailsActivity the multiplayer button
 * logs the click and opens the mode screen (PlayWithOptionsActivity) for the game with the given action.
 */
public final class PlayWithOptionsClickListener implements View.OnClickListener {
    public final PlayWithOptionsActivity activity;
    public final GameDetailsActivity details;
    public final int action;
    
    public PlayWithOptionsClickListener(final PlayWithOptionsActivity activity) {
        this.activity = activity;
        this.details = null;
        this.action = 0;
    }

    public PlayWithOptionsClickListener(final GameDetailsActivity details, final int action) {
        this.activity = null;
        this.details = details;
        this.action = action;
    }
    
    @Override
    public final void onClick(final View view) {
        if (details != null) {
            details.getGameAnalytics().logGameDetailPlayWithFriends(details.getGameEntity(), details.getSource());
            PlayWithOptionsActivity.Companion.start(details, details.getGameEntity(), action);
            return;
        }
        final PlayWithOptionsActivity activity = this.activity;
        final PlayWithOptionsActivity.Companion companion = PlayWithOptionsActivity.Companion;
        activity.sheetHelper.loginWithCallbacks("start-game", new PlayWithOptionsObserver(activity));
    }
}
