/*
 * Handles the play-again button on the match result screen. It logs the click with the game, the
 * multiplayer type and the session id, then opens PlayWithOptionsActivity for the same game and
 * closes the result screen.
 */
package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.matchresult.MatchResultActivity;
import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity;

public final class PlayAgainClickListener2 implements View.OnClickListener {

    public final MatchResultActivity activity;

    public PlayAgainClickListener2(MatchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MatchResultActivity activity = this.activity;
        GameEventTracker analytics = activity.getGameAnalytics();
        GameEntity entity = activity.getGameEntity();
        // The score and best score are left empty (their defaults)
        analytics.logGameItemClick("play_again_btn", entity, "", "", activity.getMultiplayerGameType(), activity.getSessionId());
        GameEntity gameEntity = activity.getGameEntity();
        Intent intent = new Intent(activity, PlayWithOptionsActivity.class);
        // The extras tell the options screen that the request came from the score screen and carry
        // the game itself, with action 0.
        intent.putExtra("SOURCE", "score_screen");
        intent.putExtra("GAME_ENTITY", gameEntity);
        intent.putExtra("ACTION", 0);
        activity.startActivity(intent);
        // Finishing removes the result screen, so going back from the options screen does not
        // return to it.
        activity.finish();
    }
}
