package obfuscated;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A yes/no confirmation: OK runs the listener, Cancel only closes the dialog.
 */
public final class DialogUtils {
    /** What a confirmed dialog runs. */
    public interface ConfirmListener {
        void onConfirm();
    }

    private DialogUtils() {
    }

    public static AlertDialog showConfirmDialog(Context context, String message, ConfirmListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    listener.onConfirm();
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
