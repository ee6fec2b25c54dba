/*
 * Dialog button listener that does nothing, so the dialog's own default handling of the click
 * still applies.
 */
package obfuscated;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
