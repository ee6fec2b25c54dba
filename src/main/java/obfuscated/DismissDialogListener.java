/*
 * Dialog button listener that dismisses its dialog whichever button was pressed. It holds no
 * state, so the one shared INSTANCE serves every caller.
 */
package obfuscated;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
