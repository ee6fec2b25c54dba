/*
 * Shows a short toast positioned by the given gravity with zero x and y offsets when run, using
 * Selravo's context.
 */
package app.lanravo.revamp.utils

import android.widget.Toast
import app.lanravo.revamp.application.Selravo

class GravityToastRunnable(
    val message: String,
    val gravity: Int
) : Runnable {

    override fun run() {
        val toast = Toast.makeText(Selravo.getContext(), message, Toast.LENGTH_SHORT)
        toast.setGravity(gravity, 0, 0)
        toast.show()
    }


}
