/*
 * Click handler for the quit button of QuitGameConfirmationActivity. It logs a "quit_btn" popup
 * click to the activity's GameEventTracker, then finishes the activity with "ACTION_QUIT".
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.play.QuitGameConfirmationActivity;

public final class QuitGameClickListener3 implements View.OnClickListener {
    public final QuitGameConfirmationActivity activity;

    public QuitGameClickListener3(QuitGameConfirmationActivity quitGameConfirmationActivity) {
        this.activity = quitGameConfirmationActivity;
    }

    @Override
    public final void onClick(View view) {
        QuitGameConfirmationActivity quitGameConfirmationActivity = this.activity;
        int default_code = QuitGameConfirmationActivity.DEFAULT_CODE;

        // The player mode is "multiplayer" when the game entity reports isMultiplayer, otherwise
        // "single_player".
        final String playerMode = quitGameConfirmationActivity.getGameEntity().isMultiplayer() ? "multiplayer" : "single_player";
        final GameEventTracker gameEventTracker = quitGameConfirmationActivity.getGameAnalytics();
        GameEntity gameEntity = quitGameConfirmationActivity.getGameEntity();
        String gameState = quitGameConfirmationActivity.getGameState();
        String multiplayerGameType = quitGameConfirmationActivity.getMultiplayerType();
        // The click is logged before finishWithAction, using values read from the activity: game
        // entity, state, player mode, multiplayer type and session id.
        gameEventTracker.logQuitGamePopupClick("quit_btn", gameEntity, gameState, playerMode, multiplayerGameType, quitGameConfirmationActivity.getSessionId());
        quitGameConfirmationActivity.finishWithAction("ACTION_QUIT");
    }
}
