package obfuscated;

import android.view.View;

import app.lanravo.scene.games.invitecontact.GameInviteContactActivity;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.play.GamePlayActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The join-game button of the invite-contacts screen (bound as titleText): starts the game in the
 * invite room that GameInviteObserver stored in currentQuery, as the share-link screen does.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final GameInviteContactActivity activity;

    public TitleClickListener(GameInviteContactActivity gameInviteContactActivity) {
        this.activity = gameInviteContactActivity;
    }

    @Override
    public final void onClick(View view) {
        GameInviteContactActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GameEntity gameEntity = this$0.getGameEntity();
        this$0.getGameAnalytics().logStartGameClick(gameEntity, "btn_join_game");
        GamePlayActivity.Launcher.start(this$0, "your_contact_screen", gameEntity, this$0.currentQuery, GamePlayActivity.MultiplayerMode.InviteFriends, "", 1);
        this$0.finishAffinity();
    }
}
