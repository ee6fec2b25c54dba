/*
 * One click listener serves two screens, and kind chooses which. Kind 0 retries after a lost
 * connection on a GenericActivity. Any other value opens the game attached to a chat message in a
 * FriendsMessageSpGameViewHolder. target is cast to the class its kind requires, so a mismatched
 * pair fails with a ClassCastException on click.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.scene.games.list.GameEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GenericActivity genericActivity = (GenericActivity) this.target;
                int initialValue = GenericActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(genericActivity, "this$0");
                View noInternetLayout = genericActivity.noInternetLayout;
                if (noInternetLayout != null) {
                    // The layout is hidden but keeps its space.
                    noInternetLayout.setVisibility(View.INVISIBLE);
                }
                // The progress dialog is shown before choosing what to retry, and a failed
                // handshake takes priority over a missing token.
                LoadingDialog progressDialog = genericActivity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.show();
                }
                if (genericActivity.handshakeFailed) {
                    genericActivity.startOnboardHandshake();
                    return;
                } else if (UserSession.getAuthToken().length() == 0) {
                    ApiUtils apiUtils = genericActivity.apiUtils;
                    if (apiUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("apiUtils");
                        throw null;
                    }
                    TextStore authStore = genericActivity.tokenManager;
                    if (authStore != null) {
                        apiUtils.fetchAuthToken(genericActivity, authStore);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tokenManager");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                FriendsMessageSpGameViewHolder friendsMessageSpGameViewHolder = (FriendsMessageSpGameViewHolder) this.target;
                int viewType = FriendsMessageSpGameViewHolder.viewType;
                Intrinsics.checkNotNullParameter(friendsMessageSpGameViewHolder, "this$0");
                // -1 is RecyclerView's NO_POSITION, which appears while the holder is detached or
                // its item has been removed, so such clicks do nothing.
                if (friendsMessageSpGameViewHolder.getAdapterPosition() != -1) {
                    GameMessage gameMessage = friendsMessageSpGameViewHolder.binding5.gameMessage;
                    // gameMessage and its game must both be non-null; checkNotNull throws
                    // otherwise rather than sending an incomplete event.
                    Intrinsics.checkNotNull(gameMessage);
                    GameEntity game = gameMessage.game;
                    Intrinsics.checkNotNull(game);
                    // The event hands the message item, the game, both players and whose turn it
                    // is to the holder's events consumer.
                    friendsMessageSpGameViewHolder.events.accept(new ChatEvent2.OpenGame(friendsMessageSpGameViewHolder.getMessageItem(), game, gameMessage.getPlayer(), gameMessage.getOpponent(), gameMessage.isMyTurn));
                    return;
                }
                return;
        }
    }
}
