/*
 * Click handler on the no-player-found screen. It logs a no-match analytics event tagged
 * "go_back_to_chat" with the game and its multiplayer type, then closes the screen.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.noplayerfound.NoPlayerFoundActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NoPlayerFoundClickListener implements View.OnClickListener {
    public final NoPlayerFoundActivity activity;

    public NoPlayerFoundClickListener(NoPlayerFoundActivity noPlayerFoundActivity) {
        this.activity = noPlayerFoundActivity;
    }

    @Override
    public final void onClick(View it) {
        NoPlayerFoundActivity this$0 = this.activity;
        int requestCode = NoPlayerFoundActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GameEventTracker gameAnalytics = this$0.getGameAnalytics();
        GameEntity gameEntity = this$0.getGameEntity();
        Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
        gameAnalytics.logNoMatchFound(gameEntity, this$0.getMultiplayerGameType(), "go_back_to_chat");
        // The analytics call is made first, and then finishAffinity closes this activity and the
        // activities below it in the task that share its affinity.
        this$0.finishAffinity();
    }
}
