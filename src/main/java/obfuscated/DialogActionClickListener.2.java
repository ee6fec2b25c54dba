package obfuscated;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.lanravo.revamp.trellcash.RewardsDialogPopup;
import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.noplayerfound.NoPlayerFoundActivity;

/**
 * Click listener shared by two screens. action 0 expects a RewardsDialogPopup and dismisses it;
 * any other value expects a NoPlayerFoundActivity.
 */
public final class DialogActionClickListener implements android.view.View.OnClickListener {
    public final int action;

    /**
     * Its type must match action, or the cast throws ClassCastException.
     */
    public final Object target;

    public DialogActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                int unset = RewardsDialogPopup.UNSET;
                DialogFragment rewardsDialogPopup = (RewardsDialogPopup) obj;
                Intrinsics.checkNotNullParameter(rewardsDialogPopup, "this$0");
                rewardsDialogPopup.dismiss();
                return;
            default:
                int defaultValue = NoPlayerFoundActivity.DEFAULT_VALUE;
                NoPlayerFoundActivity noPlayerFoundActivity = (NoPlayerFoundActivity) obj;
                Intrinsics.checkNotNullParameter(noPlayerFoundActivity, "this$0");
                GameEventTracker gameAnalytics = noPlayerFoundActivity.getGameAnalytics();
                GameEntity gameEntity = noPlayerFoundActivity.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
                // The analytics event is logged with the button name before the screen changes.
                gameAnalytics.logNoMatchFound(gameEntity, noPlayerFoundActivity.getMultiplayerGameType(), "share_link_again_btn");
                GameEntity detailsGameEntity = noPlayerFoundActivity.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(detailsGameEntity, "gameEntity");
                // Game details opens for the same game, tagged with source "no_match_found".
                Intent intent = new Intent(noPlayerFoundActivity, GameDetailsActivity.class);
                intent.putExtra("SOURCE", "no_match_found");
                intent.putExtra("GAME_ENTITY", detailsGameEntity);
                noPlayerFoundActivity.startActivity(intent);
                // finishAffinity also closes activities below this one with the same affinity, so
                // Back does not return here.
                noPlayerFoundActivity.finishAffinity();
                return;
        }
    }
}
