/*
 * Handles a tap on the your-contacts option of the invite bottom sheet. It logs an invite-friends
 * event for the current game with the source your_contacts, draws a foreground border on that
 * button, and schedules a delayed action through the activity that dismisses the dialog.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.list.GameEntity;
import kotlin.jvm.internal.Intrinsics;

public final class InviteButtonClickListener implements View.OnClickListener {
    public final InviteDialogBinding binding;
    public final GameDetailsActivity activity;
    public final com.google.android.material.bottomsheet.a_2 dialog;

    public InviteButtonClickListener(GameDetailsActivity activity, InviteDialogBinding binding, com.google.android.material.bottomsheet.a_2 dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GameDetailsActivity activity = this.activity;
        InviteDialogBinding binding = this.binding;
        com.google.android.material.bottomsheet.a_2 dialog = this.dialog;
        GameDetailsActivity.Launcher launcher = GameDetailsActivity.launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$inviteDialogBinding");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        GameDetailsViewModel viewModel = activity.getGameAnalytics();
        GameEntity gameEntity = activity.getGameEntity();
        Intrinsics.checkNotNullExpressionValue(gameEntity, "gameEntity");
        viewModel.logGameInviteFriends(gameEntity, "your_contacts");
        TextView textView = binding.buttonYourContacts;
        Intrinsics.checkNotNullExpressionValue(textView, "inviteDialogBinding.buttonYourContacts");
        ViewUtils.setViewForegroundBorder(textView);
        // Dismissal goes through runDelayed instead of happening here, so the bordered button
        // stays visible until the delayed action runs; DismissDialogAction receives both the
        // dialog and the activity.
        activity.runDelayed(new DismissDialogAction(dialog, activity));
    }
}
