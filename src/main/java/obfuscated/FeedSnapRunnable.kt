package obfuscated

import app.lanravo.revamp.watch.ui.WatchFragment

/**
 * Deferred work of the watch feed, chosen by [action]. Action 1 pauses the player again: the
 * fragment posts it on resume while the edit-trail dialog is still showing, so playback stays
 * paused behind the dialog, and removes it on detach.
 */
class FeedSnapRunnable(private val fragment: WatchFragment, private val action: Int) : Runnable {
    override fun run() {
        if (action == 1) {
            fragment.pausePlayerIfStarted()
        }
    }
}
