/*
 * Fills and shows GamePlayActivity's battle result layout from a GameStateData snapshot. It locks
 * the screen to portrait and logs a page landing analytics event. It then picks out the current
 * user and the single opponent by comparing player ids with the stored KEY_USER_ID. Their names,
 * photos and the user's score go into a BattleModeOngoingResult bound to the layout, together with
 * a still-playing message naming the opponent, a GIF loader and a click listener on the action
 * button.
 */
package obfuscated;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.play.GamePlayActivity;
import app.lanravo.scene.games.play.GamePlayViewModel;
import app.lanravo.scene.games.play.GameStateData;
import app.lanravo.scene.games.play.Player;
import app.selravo.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class OngoingBattleResultUpdater implements Runnable {
    public final GamePlayActivity activity;
    public final GameStateData gameStateData;

    public OngoingBattleResultUpdater(GamePlayActivity gamePlayActivity, GameStateData gameStateData2) {
        this.activity = gamePlayActivity;
        this.gameStateData = gameStateData2;
    }

    @Override
    public final void run() {
        GamePlayActivity gamePlayActivity = this.activity;
        GameStateData gameStateData2 = this.gameStateData;
        GamePlayActivity.Launcher launcher = GamePlayActivity.Launcher;
        Intrinsics.checkNotNullParameter(gamePlayActivity, "this$0");
        Intrinsics.checkNotNullParameter(gameStateData2, "$gameStateData");
        // The request is made only when the orientation differs, so an already-portrait screen is
        // not asked again.
        if (gamePlayActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            gamePlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        GameEventTracker playerModeTypeChecker = gamePlayActivity.gameAnalytics;
        GameEntity gameEntity = gamePlayActivity.getGameEntity();
        Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
        // The bundle collects the landing event's fields: previous page game_screen, current page
        // ongoing_game_score_screen, game id, code and name, game type and play type battle_mode.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.previous_page_name.name(), "game_screen");
        // The nested helpers run innermost first: page name and game id are put, then game code
        // and name, and the value they return is passed to getPlayerMode to get the game_type
        // string.
        bundle.putString("game_type",
                playerModeTypeChecker.getPlayerMode(GameBundleHelper.putGameCodeAndName(bundle, "game_code",
                        GameBundleHelper.putPreviousPageAndGameId(AnalyticsKey.current_page_name, bundle, "ongoing_game_score_screen", gameEntity, "game_id"),
                        gameEntity, "game_name")));
        bundle.putString("play_type", "battle_mode");
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto);
        GamePlayBinding gamePlayBinding = gamePlayActivity.binding;
        // binding is a late-initialized property; each access below throws if the layout was never
        // bound.
        if (gamePlayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = gamePlayBinding.battleResult.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.layoutOnGoingBattleResult.root");
        root.setVisibility(View.VISIBLE);
        GamePlayViewModel viewModel = gamePlayActivity.getViewModel();

        // The single player whose id is the current user's, else an empty player.
        boolean z = false;
        Player player = null;
        Iterable<Player> players = gameStateData2.getPlayers();
        if (players != null) {
            Iterator<Player> it = players.iterator();
            while (it.hasNext()) {
                Player next = it.next();
                // The stored user id is read again for every player; a missing id defaults to "",
                // so then only a player with an empty id would match.
                if (!Intrinsics.areEqual(next.getGzpId(), viewModel.getRepository().getSharedPreferenceHelper().getString("KEY_USER_ID", ""))) {
                    continue;
                } else if (z) {
                    player = null;
                    break;
                } else {
                    z = true;
                    player = next;
                }
            }
            if (!z) {
                player = null;
            }
        }
        if (player == null) {
            // Placeholder with empty strings, zero numbers and "Unknown", so the code below always
            // has a player to read.
            player = new Player("", "", 0, "Unknown", 0);
        }

        // The single player whose id is not the current user's, else an empty player.
        Player player2 = null;
        boolean z2 = false;
        Iterable<Player> players2 = gameStateData2.getPlayers();
        if (players2 != null) {
            Iterator<Player> it2 = players2.iterator();
            while (it2.hasNext()) {
                Player next2 = it2.next();
                if (Intrinsics.areEqual(next2.getGzpId(), viewModel.getRepository().getSharedPreferenceHelper().getString("KEY_USER_ID", ""))) {
                    continue;
                } else if (z2) {
                    player2 = null;
                    break;
                } else {
                    z2 = true;
                    player2 = next2;
                }
            }
            if (!z2) {
                player2 = null;
            }
        }
        if (player2 == null) {
            player2 = new Player("", "", 0, "Unknown", 0);
        }

        String myName = player.getFirstName();
        String myPhoto = player.getPhoto();
        String myScore = String.valueOf(player.getScore());
        String theirName = player2.getFirstName();
        String theirPhoto = player2.getPhoto();
        // Null names and photos become empty strings; the score is passed as decimal text.
        BattleModeOngoingResult battleModeOngoingResult = new BattleModeOngoingResult(myName == null ? "" : myName,
                myPhoto == null ? "" : myPhoto, myScore,
                theirName == null ? "" : theirName,
                theirPhoto == null ? "" : theirPhoto);
        GamePlayBinding gamePlayBinding2 = gamePlayActivity.binding;
        if (gamePlayBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        gamePlayBinding2.setBattleState(battleModeOngoingResult);
        GamePlayBinding gamePlayBinding3 = gamePlayActivity.binding;
        if (gamePlayBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The opponent's name is formatted into R.string.other_playing_still_playing.
        gamePlayBinding3.battleResult.tvStillPlaying.setText(gamePlayActivity.getString(R.string.other_playing_still_playing, battleModeOngoingResult.getTheirName()));
        // The loader GIF is requested with the application context, so the load is tied to the
        // application's lifecycle rather than this activity's.
        RequestBuilder<GifDrawable> h0 = Glide.with(gamePlayActivity.getApplicationContext()).asGif().load(R.drawable.white_circle_loader);
        GamePlayBinding gamePlayBinding4 = gamePlayActivity.binding;
        if (gamePlayBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        h0.into(gamePlayBinding4.battleResult.ivLoader);
        GamePlayBinding gamePlayBinding5 = gamePlayActivity.binding;
        if (gamePlayBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A new BattleResultClickListener replaces any earlier one each time this runs.
        gamePlayBinding5.battleResult.actionButton.setOnClickListener(new BattleResultClickListener(gamePlayActivity));
    }
}
