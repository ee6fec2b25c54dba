/*
 * Click handler that ignores the clicked view and passes its saved activity and dialog to
 * ApplyFilterActivity.confirmExit.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.activity.ApplyFilterActivity;

public final class DialogButtonListener implements View.OnClickListener {
   public final ApplyFilterActivity activity;
   public final Dialog dialog;

   public DialogButtonListener(ApplyFilterActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ApplyFilterActivity.confirmExit(this.activity, this.dialog);
   }
}
