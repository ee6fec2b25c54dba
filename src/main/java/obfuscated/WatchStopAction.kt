/*
 * A no-argument action that stops the fragment's player helper when invoked.
 */
package obfuscated

import app.lanravo.revamp.watch.ui.WatchFragment

class WatchStopAction(val caller: WatchFragment) : Function0<Unit> {
    override fun invoke() {
        caller.playerHelper.stop()
    }
}
