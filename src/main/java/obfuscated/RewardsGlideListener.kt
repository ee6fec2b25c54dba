/*
 * Glide listener that, once a GIF loads, limits it to one loop and attaches a popup-bound
 * animation callback; returning false lets Glide continue its default handling.
 */
package obfuscated

import app.lanravo.revamp.trellcash.RewardsDialogPopup

import com.bumptech.glide.load.engine.GlideException

class RewardsGlideListener(val popup: RewardsDialogPopup) : GlideRequestListener {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: Target?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Any resource other than a GifDrawable fails this cast.
        val resourceDrawable = resource as GifDrawable
        resourceDrawable.maxLoopCount = 1
        val callback = RewardsGifLoader(popup)
        // The callback list is created on demand before adding.
        if (resourceDrawable.animationCallbacks == null) {
            resourceDrawable.animationCallbacks = ArrayList()
        }
        resourceDrawable.animationCallbacks.add(callback)
        return false
    }
}
