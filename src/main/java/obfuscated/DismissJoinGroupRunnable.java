/*
 * Handles a join-group sheet's dismissal: when a dialog is present, it passes the dialog to the
 * fragment's onDismiss and then invokes the fragment's onNegativeAction if one is set.
 */
package obfuscated;

import android.app.Dialog;

import app.lanravo.scene.chat.JoinGroupBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DismissJoinGroupRunnable implements Runnable {

    public final Dialog dialog;
    public final JoinGroupBottomSheetFragment fragment;

    @Override
    public final void run() {
        Dialog dialog1 = dialog;
        JoinGroupBottomSheetFragment joinGroupBottomSheetFragment = fragment;
        // The fragment must be non-null; checkNotNullParameter throws otherwise.
        Intrinsics.checkNotNullParameter(joinGroupBottomSheetFragment, "$joinGroupBottomSheetFragment");
        // A null dialog skips both steps, so the negative action runs only together with
        // onDismiss.
        if(dialog1 != null)
        {
            joinGroupBottomSheetFragment.onDismiss(dialog1);
            Function0<Unit> action = joinGroupBottomSheetFragment.onNegativeAction;
            if(action != null)
            {
                action.invoke();
            }
        }
    }

    public DismissJoinGroupRunnable(Dialog dialog, JoinGroupBottomSheetFragment joingroupbottomsheetfragment)
    {
        super();
        this.dialog = dialog;
        fragment = joingroupbottomsheetfragment;
    }
}
