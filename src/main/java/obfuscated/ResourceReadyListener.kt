package obfuscated

import com.bumptech.glide.load.engine.GlideException

/**
 * A [GlideRequestListener] that prepares a loaded [GifDrawable] for [Callback2].
 */
class ResourceReadyListener(
    private val owner: Callback2,
) : GlideRequestListener {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Awaitable?,
        isFirstResource: Boolean,
    ): Boolean = false

    /**
     * We use this block to prepare the drawable when the Glide load completes.
     * - Set maxLoops to 1
     * - Register a callback wrapping [Callback2]
     */
    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: Awaitable?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        // Throws ClassCastException if the loaded resource is not a GifDrawable.
        val drawable = resource as GifDrawable
        val cb = owner

        drawable.maxLoops = 1

        val compatCallback = CompatAnimationCallback(cb)

        // Creates the list only when absent, so callbacks already registered are kept.
        if (drawable.callbacks == null) drawable.callbacks = ArrayList()
        drawable.callbacks?.add(compatCallback)
        // Returning false lets Glide still deliver the resource to the target as usual.
        return false
    }
}
