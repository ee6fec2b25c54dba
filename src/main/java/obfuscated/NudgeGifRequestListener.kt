/*
 * A Glide listener for a nudge's GIF. When the drawable is ready it limits playback to one loop
 * and registers an end callback that runs the listener, so the next nudge starts when this GIF
 * stops.
 */
package obfuscated

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Plays a nudge's GIF once and calls the listener when it ends (the seek nudges chain on it).
 */
class NudgeGifRequestListener(private val listener: Callback2) : RequestListener<GifDrawable> {

    /**
     * Returning false lets Glide carry on with its own failure handling; the listener never runs,
     * so a chain that waits on it stops here.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean) = false

    override fun onResourceReady(
        resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        // Playing one loop is what makes the animation end and fire onAnimationEnd; on endless
        // looping it would never fire.
        resource?.setLoopCount(1)
        resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                listener.invoke()
            }
        })
        // Returning false still lets Glide put the drawable on the target and start it.
        return false
    }
}
