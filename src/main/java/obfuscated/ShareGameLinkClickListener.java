/*
 * Start-game button handler for ShareGameLinkActivity. It logs a start-game click for the
 * activity's game, then launches GamePlayActivity in InviteFriends mode for the activity's room.
 * Last, it finishes every activity in the task affinity.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.play.GamePlayActivity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShareGameLinkClickListener implements View.OnClickListener {
    public final ShareGameLinkActivity activity;

    public ShareGameLinkClickListener(ShareGameLinkActivity shareGameLinkActivity) {
        this.activity = shareGameLinkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareGameLinkActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GameEventTracker gameAnalytics = this$0.getGameAnalytics();
        GameEntity gameEntity = this$0.getGameEntity();
        // A null game entity throws here, before anything is logged or launched.
        Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
        gameAnalytics.logStartGameClick(gameEntity, "btn_start_game");
        // The entity is read again rather than reused, and the launch path checks it for null a
        // second time.
        GameEntity gameEntity2 = this$0.getGameEntity();
        Intrinsics.checkNotNullExpressionValue(gameEntity2, "gameEntity");
        GamePlayActivity.Launcher.start(this$0, "start_game", gameEntity2, this$0.getRoomId(), GamePlayActivity.MultiplayerMode.InviteFriends, "", 1);
        // finishAffinity also closes the activities below this one in the same affinity, so Back
        // will not return to the share screen or the screens before it.
        this$0.finishAffinity();
    }
}
