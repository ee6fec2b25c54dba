/*
 * Click listener that dismisses the dialog given at construction, whichever view it is attached to
 * was clicked.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
   public final Dialog dialog;

   public DialogDismissListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      dialog.dismiss();
   }
}
