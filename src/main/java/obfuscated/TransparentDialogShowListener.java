/*
 * Show listener that restyles one dialog once it appears: it turns off cancelling, stretches the
 * window to full width with content-fitting height, and sets a transparent background inset on
 * every side.
 */
package obfuscated;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Window;

import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TransparentDialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface unused) {
        Dialog $dialog = this.dialog;
        FriendsGameNotificationDialog.Companion _this = FriendsGameNotificationDialog.Companion;
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        // Back presses and outside touches no longer dismiss the dialog.
        $dialog.setCancelable(false);
        Window window = $dialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT for width and WRAP_CONTENT for height.
            window.setLayout(-1, -2);
        }
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // The same dpToPx(30) pixel inset applies to all four sides, leaving a transparent margin
        // around the content.
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, ToastUtils.dpToPx(30.0f));
        // The window is fetched and null-checked again; without a window, both changes are
        // skipped.
        Window window2 = $dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(insetDrawable);
        }
    }

    public final Dialog dialog;

    public TransparentDialogShowListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
