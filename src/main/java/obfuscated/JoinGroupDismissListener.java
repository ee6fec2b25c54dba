/*
 * Click handler for the join-group bottom sheet. It records a click; then, only while the sheet
 * has a dialog, it dismisses it, records a click again and runs the optional positive action.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.scene.chat.JoinGroupBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class JoinGroupDismissListener implements View.OnClickListener {
    public final JoinGroupBottomSheetFragment fragment;

    public JoinGroupDismissListener(JoinGroupBottomSheetFragment joinGroupBottomSheetFragment) {
        this.fragment = joinGroupBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        JoinGroupBottomSheetFragment joinGroupBottomSheetFragment = this.fragment;
        JoinGroupBottomSheetFragment.Companion companion = JoinGroupBottomSheetFragment.companion;
        Intrinsics.checkNotNullParameter(joinGroupBottomSheetFragment, "this$0");
        joinGroupBottomSheetFragment.trackItemClick();
        // With no dialog, only the first tracking call runs. Nothing is dismissed and the positive
        // action is skipped.
        Dialog dialog = joinGroupBottomSheetFragment.getDialog();
        if (dialog != null) {
            joinGroupBottomSheetFragment.onDismiss(dialog);
            joinGroupBottomSheetFragment.trackItemClick();
            // A null callback is skipped, so the click only closes the sheet.
            BlockingBlock<UnitType> blockingBlock = joinGroupBottomSheetFragment.onPositiveAction;
            if (blockingBlock != null) {
                blockingBlock.invoke();
            }
        }
    }
}
