/*
 * Click listener that dismisses the dialog it was built with, whichever view was clicked.
 */
package app.lanravo.revamp.watch.vm

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(val dialog: Dialog): View.OnClickListener{

    override fun onClick(view: View) {
        dialog.dismiss()
    }

}
