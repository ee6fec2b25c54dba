/*
 * Handles a click on the friends option of a game's invite sheet. It records an invite event for
 * the activity's current game, marks the friends button with a foreground border, and asks the
 * activity to open the friends invite flow. The sheet dialog and the activity are wrapped together
 * in a new InviteDialogCallback passed to that flow.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.list.GameEntity;
import kotlin.jvm.internal.Intrinsics;

public final class InviteFriendsClickListener implements View.OnClickListener {

    public final GameDetailsActivity activity;

    public final InviteDialogBinding binding;

    public final BottomSheetDialog dialog;

    public InviteFriendsClickListener(GameDetailsActivity gameDetailsActivity, InviteDialogBinding inviteDialogBinding, BottomSheetDialog dialog) {
        this.activity = gameDetailsActivity;
        this.binding = inviteDialogBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GameDetailsActivity activity = this.activity;
        InviteDialogBinding binding = this.binding;
        BottomSheetDialog dialog = this.dialog;
        GameDetailsActivity.Launcher launcher = GameDetailsActivity.launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$inviteDialogBinding");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        GameEventTracker tracker = activity.getEventTracker();
        GameEntity gameEntity = activity.getGameEntity();
        // Throws if the activity has no game entity, before any event is tracked.
        Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
        tracker.trackInvite(gameEntity, "nexa_friends");
        TextView friendsButton = binding.friendsButton;
        Intrinsics.checkNotNullExpressionValue(friendsButton, "inviteDialogBinding.buttonFriendsOnNexa");
        ViewUtils.setViewForegroundBorder(friendsButton);
        // The sheet is not dismissed here; the dialog is only handed to the callback.
        activity.openFriendsInvite(new InviteDialogCallback(dialog, activity));
    }
}
