package obfuscated;

import android.view.View;

import app.lanravo.scene.games.play.GamePlayActivity;

/**
 * Close button of the ongoing battle result overlay (shown when this player's match is over while
 * the other player still plays): leaves the game screen.
 */
public final class BattleResultClickListener implements View.OnClickListener {
    public final GamePlayActivity activity;

    public BattleResultClickListener(GamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
