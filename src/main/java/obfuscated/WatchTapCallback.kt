/*
 * Resumes playback in the watch fragment's player when invoked.
 */
package obfuscated

import app.lanravo.revamp.watch.ui.WatchFragment
import kotlin.Unit

class WatchTapCallback(private val fragment: WatchFragment) : () -> Unit {
    override fun invoke() {
        fragment.playerHelper.resumePlayback()
    }
}
