package obfuscated;

import android.view.View;
import android.widget.FrameLayout;

import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.list.GameEntity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the share-link button of the game invite sheet.
 */
public final class ShareLinkClickListener implements View.OnClickListener {
    public final GameDetailsActivity activity;
    public final String inviteMessage;
    public final DialogGameInviteFriendBinding inviteDialogBinding;
    public final BottomSheetDialog dialog;

    public ShareLinkClickListener(GameDetailsActivity gameDetailsActivity, String str, DialogGameInviteFriendBinding dialogGameInviteFriendBinding, BottomSheetDialog bottomSheetDialog) {
        this.activity = gameDetailsActivity;
        this.inviteMessage = str;
        this.inviteDialogBinding = dialogGameInviteFriendBinding;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        GameDetailsActivity gameDetailsActivity = this.activity;
        String str = this.inviteMessage;
        DialogGameInviteFriendBinding dialogGameInviteFriendBinding = this.inviteDialogBinding;
        BottomSheetDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(gameDetailsActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$inviteMessage");
        Intrinsics.checkNotNullParameter(dialogGameInviteFriendBinding, "$inviteDialogBinding");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        AppUtils2.shareText(gameDetailsActivity, "", str);
        // The game entity must be present here, because it is passed straight into the analytics
        // event.
        GameEventTracker gameAnalytics = gameDetailsActivity.getGameAnalytics();
        GameEntity gameEntity = gameDetailsActivity.getGameEntity();
        Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
        gameAnalytics.logPlayWithFriendsClick(gameEntity, "more_btn");
        FrameLayout frameLayout = dialogGameInviteFriendBinding.buttonShareLink;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "inviteDialogBinding.buttonShareLink");
        ViewUtilsKt.setLayoutForegroundBorder(frameLayout);
        dialog.dismiss();
    }
}
