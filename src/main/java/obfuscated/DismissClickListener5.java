/*
 * Closes the dialog it was built with whenever the view it is attached to is clicked.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener5 implements View.OnClickListener {
   public final Dialog dialog;

   public DismissClickListener5(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
