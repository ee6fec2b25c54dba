/*
 * Click handler for the continue button on the quit-game confirmation screen. It logs the click
 * with the game entity, game state, player mode, multiplayer type and session id. It then finishes
 * the screen with ACTION_CLOSE.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.play.QuitGameConfirmationActivity;

public final class QuitGameClickListener2 implements View.OnClickListener {

    public final QuitGameConfirmationActivity activity;

    public QuitGameClickListener2(QuitGameConfirmationActivity quitGameConfirmationActivity) {
        this.activity = quitGameConfirmationActivity;
    }

    @Override
    public final void onClick(View view) {
        QuitGameConfirmationActivity quitGameConfirmationActivity = this.activity;
        // The mode comes from the entity's isMultiplayer flag: true gives multiplayer, and false
        // gives single_player.
        String playerMode = quitGameConfirmationActivity.getGameEntity().isMultiplayer() ? "multiplayer" : "single_player";
        GameEventTracker gameAnalytics = quitGameConfirmationActivity.getGameAnalytics();
        GameEntity gameEntity = quitGameConfirmationActivity.getGameEntity();
        String gameState = quitGameConfirmationActivity.getGameState();
        String multiplayerType = quitGameConfirmationActivity.getMultiplayerType();
        gameAnalytics.logQuitGamePopupClick("continue_button", gameEntity, gameState, playerMode, multiplayerType, quitGameConfirmationActivity.getSessionId());
        // Finishing comes last, after every getter has been read.
        quitGameConfirmationActivity.finishWithAction("ACTION_CLOSE");
    }
}
