/*
 * Handles a click for one of two screens, chosen by kind. Kind 1 logs an explore_more_games event
 * with the result screen's room id and game. It then hands CoroutineBuildersKt.i a new
 * SendMatchResultCoroutine built on a match result event for that game, and closes the screen with
 * finishAffinity. Any other kind runs the gallery dialog's r, when it is set, and then dismisses
 * the dialog.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels$MatchResultEvent;
import app.lanravo.scene.friends.messagelist.games.FriendsGameResultActivity;
import app.lanravo.scene.games.list.GameEntity;

import io.getstream.chat.android.ui.gallery.options.internal.AttachmentGalleryOptionsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The game result's explore-more listener and the chat gallery options listener (they shared
 * MultiActionClickListener2 under the kinds other than 0): 1 expects a FriendsGameResultActivity,
 * anything else an AttachmentGalleryOptionsDialogFragment.
 */
public final class GameExploreClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast in onClick to the type its kind expects; a mismatched pair throws ClassCastException on
     * the first click.
     */
    public final Object target;

    public GameExploreClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 1: {
                FriendsGameResultActivity this$0 = (FriendsGameResultActivity)this.target;
                FriendsGameResultActivity.Companion companion = FriendsGameResultActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AnalyticsTracker3 friendsAnalytics = this$0.getFriendsAnalytics();
                String roomId = this$0.getRoomId();
                // Throws NullPointerException if the room id or the game is null, so nothing is
                // tracked or sent for a screen that lacks either.
                Intrinsics.checkNotNullExpressionValue(roomId, "roomId");
                GameEntity gameEntity = this$0.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
                friendsAnalytics.trackGameEvent("explore_more_games", roomId, gameEntity);
                GameEntity gameEntity1 = this$0.getGameEntity();
                Intrinsics.checkNotNullExpressionValue(gameEntity1, "gameEntity");
                FriendsGameNotificationModels$MatchResultEvent matchResultEvent = new FriendsGameNotificationModels$MatchResultEvent(gameEntity1, 1);
                CoroutineBuildersKt.i(CoroutineScopeKt.a(Dispatchers.b), null, null, new SendMatchResultCoroutine(matchResultEvent, null), 3);
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity, not only this screen.
                this$0.finishAffinity();
                return;
            }
            default: {
                AttachmentGalleryOptionsDialogFragment this$0 = (AttachmentGalleryOptionsDialogFragment)this.target;
                AttachmentGalleryOptionsDialogFragment.b companion = AttachmentGalleryOptionsDialogFragment.t;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AttachmentGalleryOptionsDialogFragment.a_2 listener = this$0.r;
                // A dialog with no r set skips the callback but is still dismissed.
                if(listener != null) {
                    listener.onClick();
                }

                this$0.dismiss();
                return;
            }
        }
    }
}
