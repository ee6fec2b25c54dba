/*
 * Glide listener that records how long an exit-ads image took to load. When the image is ready, it
 * stores the time elapsed since the startTime given at construction in the view model's
 * ctaDisplayTime. Both callbacks return false, so Glide still delivers the result or failure to
 * the target as usual.
 */
package obfuscated

import android.graphics.drawable.Drawable
import app.lanravo.scene.exitAds.ExitAdsViewModel
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ExitAdsImageListener(
    private val viewModel: ExitAdsViewModel,
    private val startTime: Long,
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        // For example, a startTime of 1000 and a ready callback at 1350 stores 350.
        val time = System.currentTimeMillis().minus(startTime)
        viewModel.ctaDisplayTime = time
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        // A failed load leaves ctaDisplayTime unchanged.
        return false
    }
}
