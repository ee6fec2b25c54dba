package obfuscated;

import android.content.DialogInterface;

import com.hwangjr.rxbus.RxBus;

/**
 * Dismiss listener of the share flow's "add more posts" popup: every dismissal, by button or back
 * press, posts "ShareDialogDismiss" on RxBus (as AppManager's copy of the popup does).
 */
public final class ShareDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RxBus.get().post("ShareDialogDismiss");
    }
}
