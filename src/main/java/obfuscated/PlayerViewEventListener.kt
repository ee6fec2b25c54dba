package obfuscated

import android.content.res.Resources
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoSize
import kotlin.math.absoluteValue

/**
 * Fits an ad page's video to its player view, as TrailPlayer does for trails: zoom when the
 * video's aspect ratio is within 0.2 x pixel ratio of the screen's, else fit.
 */
class PlayerViewEventListener(private val playerView: PlayerView) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        if (videoSize.height == 0) return
        val metrics = Resources.getSystem().displayMetrics
        val screenAspectRatio = metrics.widthPixels * 1f / metrics.heightPixels
        val videoAspectRatio = videoSize.width * 1f / videoSize.height
        playerView.resizeMode =
            if ((screenAspectRatio - videoAspectRatio).absoluteValue < videoSize.pixelWidthHeightRatio * 0.2f)
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            else AspectRatioFrameLayout.RESIZE_MODE_FIT
    }
}
