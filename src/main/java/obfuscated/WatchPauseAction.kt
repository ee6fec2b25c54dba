/*
 * A no-argument action that pauses the fragment's player helper when invoked.
 */
package obfuscated

import app.lanravo.revamp.watch.ui.WatchFragment

class WatchPauseAction(val caller: WatchFragment) : Function0<Unit> {
    override fun invoke() {
        caller.playerHelper.onPause()
    }
}
