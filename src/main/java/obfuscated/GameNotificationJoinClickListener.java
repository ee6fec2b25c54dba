/*
 * Handles the join button of a game invite notification dialog. On each click it reads the
 * dialog's current notification and logs a join_game response with the invite's cid and sender id.
 * It then derives a chat channel key from the game and the message id, starts the game play screen
 * in friends-chat mode with the other player's name, and dismisses the dialog. The fragment is
 * stored untyped and cast on every use, so it must be a FriendsGameNotificationDialog or the click
 * throws ClassCastException.
 */
package obfuscated;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationDialog;
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels.GameNotification;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.play.GamePlayActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The game notification dialog's join listener (it shared FragmentClickListener8 under the caseIds
 * other than 0): the fragment must be a FriendsGameNotificationDialog; with a notification it
 * logs the join, starts the friends-chat game and dismisses the dialog.
 */
public final class GameNotificationJoinClickListener implements View.OnClickListener {
    // Selects which click handler below this instance acts as.
    public final int caseId;
    /**
     * Held as a plain Fragment and cast to FriendsGameNotificationDialog at each use inside
     * onClick, so a wrong type fails only when clicked.
     */
    public final Fragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            // The switch has no case labels, so every caseId, 0 included, lands in this branch.
            default:
                FriendsGameNotificationDialog.Companion companion = FriendsGameNotificationDialog.Companion;
                Intrinsics.checkNotNullParameter((FriendsGameNotificationDialog) this.fragment, "this$0");
                // With no notification the click returns without logging, launching or dismissing,
                // and the dialog stays open.
                if (((FriendsGameNotificationDialog) this.fragment).getNotification() != null) {
                    AnalyticsTracker3 friendsAnalytics = ((FriendsGameNotificationDialog) this.fragment).getFriendsAnalytics();
                    GameNotification notification = ((FriendsGameNotificationDialog) this.fragment).getNotification();
                    // The notification is re-read and null-checked before each use, so if it is
                    // cleared between two reads, checkNotNull throws NullPointerException partway
                    // through the join.
                    Intrinsics.checkNotNull(notification);
                    String str = notification.getCid();
                    GameNotification notification2 = ((FriendsGameNotificationDialog) this.fragment).getNotification();
                    Intrinsics.checkNotNull(notification2);
                    friendsAnalytics.trackGameInviteResponse("join_game", str, notification2.getSenderId());
                    GameNotification notification3 = ((FriendsGameNotificationDialog) this.fragment).getNotification();
                    Intrinsics.checkNotNull(notification3);
                    GameEntity gameEntity = notification3.getGameEntity();
                    GameNotification notification4 = ((FriendsGameNotificationDialog) this.fragment).getNotification();
                    Intrinsics.checkNotNull(notification4);
                    // The key is built from the game entity and the invite's message id, and the
                    // start call below receives it as the channel.
                    String chatChannelKey = GameChannelKeys.chatChannelKey(gameEntity, notification4.getMessageId());
                    GamePlayActivity.Launcher launcher = GamePlayActivity.Launcher;
                    Context requireContext = ((FriendsGameNotificationDialog) this.fragment).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    GamePlayActivity.MultiplayerMode multiplayerMode = GamePlayActivity.MultiplayerMode.FriendsChat;
                    GameNotification notification5 = ((FriendsGameNotificationDialog) this.fragment).getNotification();
                    Intrinsics.checkNotNull(notification5);
                    // The trailing 2 is the invite origin, which GameOriginUtil.nameOf maps to
                    // GAME_INVITE, while main_friends_chat is the source label. The result screen
                    // later compares that origin to choose between sending a match result and
                    // opening game details.
                    GamePlayActivity.Launcher.start(requireContext, "main_friends_chat", gameEntity, chatChannelKey, multiplayerMode, notification5.getOtherPlayerName(), 2);
                    ((FriendsGameNotificationDialog) this.fragment).dismiss();
                    return;
                }
                return;
        }
    }

    public GameNotificationJoinClickListener(Fragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
