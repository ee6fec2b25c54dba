package obfuscated

import app.lanravo.scene.rewards.icon.RewardsIconDetails
import app.lanravo.scene.rewards.icon.RewardsIconView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The rewards icon's GIF load (written from RewardsOrChannelObserver): once the GIF is ready the
 * view counts as loaded, and the shimmer shows if the details were still loading, as the observer
 * does for later updates. A failed load leaves the view unloaded.
 */
class RewardsIconLoadListener(
    private val view: RewardsIconView,
    private val details: RewardsIconDetails
) : RequestListener<GifDrawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean) = false

    override fun onResourceReady(
        resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        view.loaded = true
        if (details.loadingState == RewardsIconDetails.LoadingState.Loading) view.setShimmerVisible(true)
        return false
    }
}
