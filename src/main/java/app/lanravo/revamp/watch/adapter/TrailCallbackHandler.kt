/*
 * Handler callback that, for kind 0 or 1, treats owner as a TrailAdapter, calls onTrailFinished
 * and reports the message handled.
 */
package app.lanravo.revamp.watch.adapter

import android.os.Handler
import android.os.Message

class TrailCallbackHandler(val kind: Int, val owner: Any) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        when(this.kind) {
            0 -> {
                (this.owner as TrailAdapter).onTrailFinished()
                return true
            }
            1 -> {
                (this.owner as TrailAdapter).onTrailFinished()
                return true
            }
            else -> {
                // Any other kind throws on the first message.
                throw NullPointerException()
            }
        }
    }
}
