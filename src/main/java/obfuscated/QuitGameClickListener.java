/*
 * Handles the close button of the quit-game confirmation screen. It logs a quit popup click with
 * the game entity, game state, play mode, multiplayer type and session id, then finishes the
 * activity with the close action.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.play.QuitGameConfirmationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class QuitGameClickListener implements View.OnClickListener {
    public final QuitGameConfirmationActivity activity;

    public QuitGameClickListener(QuitGameConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuitGameConfirmationActivity activity = this.activity;
        int defaultCode = QuitGameConfirmationActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The play mode label follows the entity's multiplayer flag: "multiplayer" when it is
        // true, otherwise "single_player".
        String playMode;
        if (activity.getGameEntity().isMultiplayer()) {
            playMode = "multiplayer";
        } else {
            playMode = "single_player";
        }

        GameEventTracker tracker = activity.getGameAnalytics();
        GameEntity entity = activity.getGameEntity();
        // These checks throw if the activity returns a null entity, game state or multiplayer
        // type, before anything is logged or the screen is closed.
        Intrinsics.checkNotNullExpressionValue(entity, "gameEntity");
        String gameState = activity.getGameState();
        Intrinsics.checkNotNullExpressionValue(gameState, "gameState");
        String multiplayerType = activity.getMultiplayerType();
        Intrinsics.checkNotNullExpressionValue(multiplayerType, "multiplayerGameType");
        tracker.logQuitGamePopupClick("btn_close", entity, gameState, playMode, multiplayerType, activity.getSessionId());
        // Runs after logging, so the click event is recorded before the activity finishes.
        activity.finishWithAction("ACTION_CLOSE");
    }
}
