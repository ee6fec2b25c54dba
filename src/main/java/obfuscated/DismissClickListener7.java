/*
 * Dialog button handler that closes the dialog on any click; one stateless shared INSTANCE can be
 * reused.
 */
package obfuscated;

import android.content.DialogInterface;

public final class DismissClickListener7 implements DialogInterface.OnClickListener {
    public static final DismissClickListener7 INSTANCE = new DismissClickListener7();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
