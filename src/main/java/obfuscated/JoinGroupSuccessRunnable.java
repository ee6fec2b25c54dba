/*
 * Runs after a join-group attempt. If the activity now reports membership, it swaps the bottom
 * sheet's join button and spinner for the success view and schedules the sheet's dismissal one
 * second later. Otherwise it only dismisses the activity's loading dialog. The captured objects
 * are set at construction and read once in run.
 */
package obfuscated;

import android.app.Dialog;

import android.view.View;
import app.lanravo.scene.chat.JoinGroupBottomSheetFragment;
import app.lanravo.scene.chat.messagelist.MessageListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class JoinGroupSuccessRunnable implements Runnable {
    public final JoinGroupBottomSheetFragment fragment;

    public final MessageListActivity activity;

    public final JoinGroupBottomSheetBinding binding;

    public final Dialog dialog;

    public JoinGroupSuccessRunnable(MessageListActivity messageListActivity, JoinGroupBottomSheetBinding joinGroupBottomSheetBinding, Dialog dialog, JoinGroupBottomSheetFragment joinGroupBottomSheetFragment) {
        this.activity = messageListActivity;
        this.binding = joinGroupBottomSheetBinding;
        this.dialog = dialog;
        this.fragment = joinGroupBottomSheetFragment;
    }

    @Override
    public final void run() {
        MessageListActivity messageListActivity = this.activity;
        JoinGroupBottomSheetBinding joinGroupBottomSheetBinding = this.binding;
        Dialog dialog = this.dialog;
        JoinGroupBottomSheetFragment joinGroupBottomSheetFragment = this.fragment;
        // Kotlin null checks on the captured activity, binding and fragment; a null one throws
        // before any view changes.
        Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
        Intrinsics.checkNotNullParameter(joinGroupBottomSheetBinding, "$joinGroupBottomSheetBinding");
        Intrinsics.checkNotNullParameter(joinGroupBottomSheetFragment, "$joinGroupBottomSheetFragment");
        if (messageListActivity.isMember) {
            joinGroupBottomSheetBinding.joinButton.setVisibility(View.GONE);
            joinGroupBottomSheetBinding.progressBar.setVisibility(View.GONE);
            joinGroupBottomSheetBinding.successView.setVisibility(View.VISIBLE);
            // 1000 ms on the activity's main handler keeps the success view shown for a second
            // before DismissJoinGroupRunnable gets the dialog and fragment.
            messageListActivity.mainHandler.postDelayed(new DismissJoinGroupRunnable(dialog, joinGroupBottomSheetFragment), 1000L);
            return;
        }
        // When not a member, the sheet's views stay as they were and only the loading dialog is
        // closed.
        messageListActivity.getLoadingDialog().dismiss();
    }
}
