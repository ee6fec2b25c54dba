/*
 * Routes one click to one of three screens by type, with target held as Object and cast in each
 * branch. Type 1, on the friends game result screen, logs play_again_btn and then either sends a
 * match result event for an invite-started game or opens the game's details, and finishes the
 * screen's affinity. Type 4, on the no-player-found screen, logs the share-again click and opens
 * the game's details the same way. Every other type treats target as the gallery options dialog,
 * forwards the click to its listener and dismisses the dialog.
 */
package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels$MatchResultEvent;
import app.lanravo.scene.friends.messagelist.games.FriendsGameResultActivity;
import app.lanravo.scene.games.noplayerfound.NoPlayerFoundActivity;
import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.list.GameEntity;

import io.getstream.chat.android.ui.gallery.options.internal.AttachmentGalleryOptionsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The game result, no-player-found and chat gallery options listeners (they shared
 * DialogActionClickListener under the types other than 0 and 3): type 1 expects a
 * FriendsGameResultActivity, type 4 a NoPlayerFoundActivity, anything else an
 * AttachmentGalleryOptionsDialogFragment.
 */
public final class GameResultClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Cast inside onClick to the class its branch expects; a mismatch throws ClassCastException
     * only at click time.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1: {
                FriendsGameResultActivity activity = (FriendsGameResultActivity) target;
                FriendsGameResultActivity.Companion companion = FriendsGameResultActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsTracker3 analyticsTracker = activity.getFriendsAnalytics();
                String roomId = activity.getRoomId();
                Intrinsics.checkNotNullExpressionValue(roomId, "roomId");
                GameEntity entity = activity.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(entity, "gameEntity");
                analyticsTracker.logGameAction("play_again_btn", roomId, entity);
                // GAME_ORIGIN holds the launch origin's name. A game launched from an invite
                // matches nameOf(2), which is "GAME_INVITE". areEqual is null-safe, so a missing
                // extra falls through to the details branch.
                if (Intrinsics.areEqual(activity.getIntent().getStringExtra("GAME_ORIGIN"), GameOriginUtil.nameOf(2))) {
                    GameEntity matchEntity = activity.getGameEntity();
                    Intrinsics.checkNotNullExpressionValue(matchEntity, "gameEntity");
                    FriendsGameNotificationModels$MatchResultEvent event = new FriendsGameNotificationModels$MatchResultEvent(matchEntity, 2);
                    BuildersKt.i(CoroutineScopeKt.CoroutineScope(Dispatchers.b), null, null, new SendMatchResultCoroutine(event, null), 3);
                } else {
                    GameEntity matchEntity = activity.getGameEntity();
                    Intrinsics.checkNotNullExpressionValue(matchEntity, "gameEntity");
                    Intent intent = new Intent(activity, GameDetailsActivity.class);
                    intent.putExtra("SOURCE", "match_end");
                    intent.putExtra("GAME_ENTITY", matchEntity);
                    activity.startActivity(intent);
                }
                // Runs after either branch, once the event has been handed off or the details
                // activity has been started. It finishes this activity and those below it in the
                // task that share its affinity.
                activity.finishAffinity();
                return;
            }
            case 4: {
                int defaultValue = NoPlayerFoundActivity.DEFAULT_VALUE;
                NoPlayerFoundActivity noPlayerFoundActivity = (NoPlayerFoundActivity) target;
                Intrinsics.checkNotNullParameter(noPlayerFoundActivity, "this$0");
                GameEventTracker gameAnalytics = noPlayerFoundActivity.getGameAnalytics();
                GameEntity gameEntity = noPlayerFoundActivity.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
                // The multiplayer game type is read from the activity, and share_link_again_btn
                // labels this button in the no-match event.
                gameAnalytics.logNoMatchFound(gameEntity, noPlayerFoundActivity.getMultiplayerGameType(), "share_link_again_btn");
                GameEntity detailsGameEntity = noPlayerFoundActivity.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(detailsGameEntity, "gameEntity");
                Intent intent = new Intent(noPlayerFoundActivity, GameDetailsActivity.class);
                intent.putExtra("SOURCE", "no_match_found");
                intent.putExtra("GAME_ENTITY", detailsGameEntity);
                noPlayerFoundActivity.startActivity(intent);
                noPlayerFoundActivity.finishAffinity();
                return;
            }
            // Any type other than 1 and 4 reaches this branch, including 0 and 3.
            default: {
                AttachmentGalleryOptionsDialogFragment fragment = (AttachmentGalleryOptionsDialogFragment) target;
                AttachmentGalleryOptionsDialogFragment.b galleryType = AttachmentGalleryOptionsDialogFragment.t;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AttachmentGalleryOptionsDialogFragment.a_2 clickListener = fragment.o;
                // The options listener may be unset; the dialog is dismissed either way.
                if (clickListener != null) {
                    clickListener.onClick();
                }
                fragment.dismiss();
                return;
            }
        }
    }

    /**
     * The argument order is target first, then type.
     */
    public GameResultClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
