/*
 * Routes a view click to one of two actions chosen by the clickType given at construction, with
 * target cast to the matching host. Type 0 logs a popup-dismiss analytics event for a streak popup
 * and closes it. Any other value records a play-again click on the game over screen and relaunches
 * the game.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.trellcash.StreakDialogPopup;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.over.GameOverActivity;
import app.lanravo.scene.games.play.GamePlayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OnClickRouter implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public OnClickRouter(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                // Target must be a StreakDialogPopup when clickType is 0, or this cast throws
                // ClassCastException.
                StreakDialogPopup streakDialogPopup = (StreakDialogPopup) this.target;
                StreakDialogPopup.Factory factory = StreakDialogPopup.FACTORY;
                Intrinsics.checkNotNullParameter(streakDialogPopup, "this$0");
                // The popup source is the tracking name for code 107 and the popup type comes from
                // the popup itself; both go into the bundle under the analytics key names.
                String popupSource = TrimPathTypeHelper.trackingName(107);
                String popup_type = streakDialogPopup.popupType;
                ClickTrigger clickTrigger = ClickTrigger.manual;
                Intrinsics.checkNotNullParameter(popup_type, "popup_type");
                Intrinsics.checkNotNullParameter(clickTrigger, "event_trigger_type");
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.popup_src.name(), popupSource);
                bundle.putString(AnalyticsKey.popup_type.name(), popup_type);
                // The event is logged before the popup is dismissed, with the trigger marked
                // manual.
                AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.POPUP_DISMISS, bundle, clickTrigger);
                streakDialogPopup.dismiss();
                return;
            default:
                // Every clickType other than 0 lands here, so target must be a GameOverActivity.
                GameOverActivity gameOverActivity = (GameOverActivity) this.target;
                int screenCode = GameOverActivity.screenCode;
                Intrinsics.checkNotNullParameter(gameOverActivity, "this$0");
                GameEventTracker gameAnalytics = gameOverActivity.getGameAnalytics();
                GameEntity gameEntity = gameOverActivity.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
                String sessionSource = gameOverActivity.getBinding().sessionSource;
                // Null session fields become empty strings before they are logged.
                if (sessionSource == null) {
                    sessionSource = "";
                }
                String sessionSourceExtra = gameOverActivity.getBinding().sessionSourceExtra;
                if (sessionSourceExtra == null) {
                    sessionSourceExtra = "";
                }
                // As with other Kotlin $default helpers, the final int is a bitmask telling which
                // earlier arguments take their default values.
                GameEventTracker.logGameItemClick$default(gameAnalytics, "play_again_btn", gameEntity, sessionSource, sessionSourceExtra, (String) null, gameOverActivity.getSessionId(), 16);
                // The game is relaunched, and this screen finished, only when the launching intent
                // carried a GAME_ENTITY extra; otherwise the click only logs.
                GameEntity parcelableExtra = (GameEntity) gameOverActivity.getIntent().getParcelableExtra("GAME_ENTITY");
                if (parcelableExtra != null) {
                    GamePlayActivity.Companion companion = GamePlayActivity.companion;
                    GamePlayActivity.Companion.startWithDefaults$default(gameOverActivity, "score_screen", parcelableExtra, (String) null, (String) null, (String) null, 0, 120);
                    gameOverActivity.finish();
                    return;
                }
                return;
        }
    }
}
