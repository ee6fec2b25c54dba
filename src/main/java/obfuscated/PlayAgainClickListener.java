package obfuscated;

import android.view.View;

import app.lanravo.scene.games.matchresult.MatchResultActivity;
import app.lanravo.scene.games.play.GamePlayActivity;

/**
 * Play-again button of the match result screen (kind 2): logs the click, starts the same game again
 * from the score screen, and closes the result screen.
 */
public final class PlayAgainClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PlayAgainClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MatchResultActivity activity = (MatchResultActivity) target;
        activity.gameAnalytics.logGameItemClick("play_again_btn", activity.getGameEntity(), "", "",
                activity.getMultiplayerGameType(), activity.getSessionId());
        GamePlayActivity.Launcher.start(activity, "score_screen", activity.getGameEntity(), "",
                null, "", 1);
        activity.finish();
    }
}
