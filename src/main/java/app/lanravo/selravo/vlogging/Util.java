package app.lanravo.selravo.vlogging;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

/**
 * The vlog screens' confirmation dialog: the answer goes to the handler as a message, what 1 for OK and 0 for
 * Cancel. buttons is how many buttons it shows: 1 OK only, 2 (or more) OK and Cancel.
 */
public class Util {
    public static AlertDialog showConfirmDialog(Context context, String title, String message, int buttons, final Handler handler) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> handler.sendEmptyMessage(1));
        if (buttons >= 2) {
            builder.setNegativeButton("Cancel", (dialog, which) -> handler.sendEmptyMessage(0));
        }
        return builder.show();
    }
}
