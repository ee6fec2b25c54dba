/*
 * Runnable that applies one video load outcome chosen by state: 0 shows the spinner only while the
 * player is buffering, and 1 reports the content ready to PostViewPagerAdapter.
 */
package app.lanravo.revamp.watch.adapter

import android.view.View
import app.lanravo.revamp.watch.ui.WatchActivity
import com.google.android.exoplayer2.Player

internal class VideoStateRunnable(
    private val state: Int,
    private val parent: PostViewPagerAdapterLoadVideo,
) : Runnable {
    override fun run() {
        when (state) {
            0 -> {
                // If the player is null, the comparison is false and the spinner stays as it is.
                if ((parent.adapter.getActivity() as WatchActivity).player?.playbackState == Player.STATE_BUFFERING) {
                    parent.watchBody.progressBar.visibility = View.VISIBLE
                }
            }
            1 -> {
                PostViewPagerAdapter.onContentReady(parent.adapter)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
