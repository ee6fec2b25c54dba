/*
 * When a dialog is dismissed, calls onResume directly on the hosting WatchActivity. The cast
 * throws ClassCastException for any other context.
 */
package app.lanravo.revamp.watch.vm

import android.content.Context
import android.content.DialogInterface
import app.lanravo.revamp.watch.ui.WatchActivity

class OptionsDismissListener(private val context: Context): DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        (context as WatchActivity).onResume()
    }

}
