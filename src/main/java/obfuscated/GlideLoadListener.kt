/*
 * Glide request listener that ignores failures. Once a drawable is ready, it launches a coroutine
 * on the Default dispatcher that asks the owner to update its cached image for cacheKey. Both
 * callbacks return false, so Glide still hands the result to its target as usual.
 */
package obfuscated

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlideLoadListener(
    private val owner: ImageOwner,
    private val cacheKey: String?
) : GlideRequestListener {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        CoroutineScope(Dispatchers.Default).launch {
            this@GlideLoadListener.owner.updateCachedImage(this@launch, this@GlideLoadListener.cacheKey)
        }
        return false
    }
}
