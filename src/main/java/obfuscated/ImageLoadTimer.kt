/*
 * Starts a Glide load of a URL into an ImageView at construction and times it. When Glide reports
 * the resource ready or the load failed, onLoad receives the elapsed milliseconds and a success
 * flag. The caller's configuration function receives the request builder before the listener is
 * attached, and it must return a builder so the chain can continue.
 */
package obfuscated

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadTimer(
    view: ImageView,
    url: String,
    val configuration: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>,
    val onLoad: (Long, Boolean) -> Unit
) {

    /**
     * Initialized before the init block runs, so the timing includes building the request.
     */
    var startTime: Long = System.currentTimeMillis()

    init {
        val requestBuilder = Glide.with(view.context)
            .load(url)

        configuration(requestBuilder)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    reportElapsed(true)
                    // Returning false lets Glide go on to put the result into the view itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    reportElapsed(false)
                    return false
                }
            })
            .into(view)
    }

    private fun reportElapsed(success: Boolean) {
        val elapsed = System.currentTimeMillis() - startTime
        onLoad(elapsed, success)
    }
}
