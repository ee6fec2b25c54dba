package obfuscated

import com.google.android.exoplayer2.source.dash.DashMediaSource

/**
 * The DASH source's manifest refresh (moved out of ActionRunnable2, which it shared): processes
 * the loaded manifest without scheduling a refresh. A null media source throws.
 */
class DashManifestRefreshRunnable(val actionRes: Any?) : Runnable {
    override fun run() {
        (actionRes as DashMediaSource?)!!.D(false)
    }
}
