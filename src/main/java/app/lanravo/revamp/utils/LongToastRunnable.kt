/*
 * Shows the given message as a long-duration toast when run, using Selravo's context.
 */
package app.lanravo.revamp.utils

import android.widget.Toast
import app.lanravo.revamp.application.Selravo

class LongToastRunnable(val message: String) : Runnable {

    override fun run() {
        Toast.makeText(Selravo.getContext(), message, Toast.LENGTH_LONG).show()
    }

}
