/*
 * Dismiss listener for the watch screen's more-options dialog that resumes the player when the
 * dialog closes, but only if resumeOnDismiss is set. The flag lives in a shared BooleanRef, so
 * code holding the same reference can change the outcome while the dialog is open.
 */
package obfuscated;

import android.content.DialogInterface;

import app.lanravo.revamp.watch.ui.WatchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeOnDismissListener implements DialogInterface.OnDismissListener {
    public final BooleanRef resumeOnDismiss;
    public final WatchFragment watchFragment;

    public ResumeOnDismissListener(BooleanRef booleanRef, WatchFragment watchFragment) {
        this.resumeOnDismiss = booleanRef;
        this.watchFragment = watchFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        BooleanRef resumeOnDismiss = this.resumeOnDismiss;
        WatchFragment this_showMoreOptionsDialog = this.watchFragment;
        Intrinsics.checkNotNullParameter(resumeOnDismiss, "$resumeOnDismiss");
        Intrinsics.checkNotNullParameter(this_showMoreOptionsDialog, "$this_showMoreOptionsDialog");
        // The flag is read at dismiss time, not when the listener is built.
        if (resumeOnDismiss.element) {
            this_showMoreOptionsDialog.getPlayerHelper().resume();
        }
    }
}
