/*
 * Handles a click on the game details screen by logging an ITEM_CLICK analytics event and then
 * starting the login flow tagged "start-game" with a GameDetailsCallback bound to the same
 * activity. The event is always sent before the login call.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.list.GameEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final GameDetailsActivity activity;

    public CloseClickListener(GameDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GameDetailsActivity activity = this.activity;

        GameDetailsActivity.Launcher launcher = GameDetailsActivity.launcher;
        // Throws if the held activity is null, before any analytics work is done.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        GameDetailsViewModel gameAnalytics = activity.getGameAnalytics();
        GameEntity gameEntity = activity.getGameEntity();

        // A null game entity or source throws here, so no event is sent and login never starts.
        Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
        String source = activity.getSource();
        Intrinsics.checkNotNullExpressionValue(source, "source");
        
        Bundle bundle = new Bundle();
        
        bundle.putString(AnalyticsKey.current_page_name.name(), "game_detail_screen");
        
        // The nested calls run inner-first: putItem writes to the bundle, then putGameFields, and
        // the result of gameAnalytics.i becomes the game_type value.
        bundle.putString("game_type",
                gameAnalytics.i(GameBundles.putGameFields(bundle, "game_code",
                        AnalyticsBundles.putItem(AnalyticsKey.item_name, bundle, "play_acme_users", gameEntity, "game_id"),
                        gameEntity, "game_name")));
        
        bundle.putString(AnalyticsKey.previous_page_name.name(), source);
        Analytics2.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);

        LoginLauncher.loginWithDefaults(activity.lifecycleObserver, "start-game", new GameDetailsCallback(activity), null, null, 12, null);
    }
}
